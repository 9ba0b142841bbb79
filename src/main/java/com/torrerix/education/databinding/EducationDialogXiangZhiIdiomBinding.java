/*
 * Binds the education_dialog_xiang_zhi_idiom layout, a ConstraintLayout root holding eight
 * children, to public final fields. The children are a nested ConstraintLayout, a RoundTextView, a
 * RoundCircleView, three TextViews, an ImageView and a RecyclerView. The inflate overloads create
 * the view tree and pass it to bind. bind resolves each child by id in turn and constructs the
 * binding only when none is missing. Otherwise it throws a NullPointerException naming the first
 * missing resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogXiangZhiIdiomBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot, separate from backLayout, which is a ConstraintLayout child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final RoundTextView buttonView;

  @NonNull
  public final RoundCircleView lastStrokeView;

  @NonNull
  public final TextView lastTextView;

  /**
   * Bound from the id madel, whose field name repeats that spelling.
   */
  @NonNull
  public final ImageView madelImage;

  /**
   * Found under the id recycler; no adapter or layout manager is attached here, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  private EducationDialogXiangZhiIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backLayout, @NonNull RoundTextView buttonView,
      @NonNull RoundCircleView lastStrokeView, @NonNull TextView lastTextView,
      @NonNull ImageView madelImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.buttonView = buttonView;
    this.lastStrokeView = lastStrokeView;
    this.lastTextView = lastTextView;
    this.madelImage = madelImage;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogXiangZhiIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogXiangZhiIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; parent, when present, only supplies layout params, and the
    // addView below does the attaching before bind runs.
    View root = inflater.inflate(R.layout.education_dialog_xiang_zhi_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogXiangZhiIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Eight lookups in the order back, btn, last_stroke, last_text, madel, recycler, tip, title;
      // each must succeed before the next, so only the first absent id is ever reported.
      id = R.id.back;
      ConstraintLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      RoundTextView buttonView = rootView.findViewById(id);
      if (buttonView == null) {
        break missingId;
      }

      // last_stroke must be a RoundCircleView and last_text a TextView; findViewById's generic
      // return is assigned without a check, so a different view type under the id would fail with
      // ClassCastException.
      id = R.id.last_stroke;
      RoundCircleView lastStrokeView = rootView.findViewById(id);
      if (lastStrokeView == null) {
        break missingId;
      }

      id = R.id.last_text;
      TextView lastTextView = rootView.findViewById(id);
      if (lastTextView == null) {
        break missingId;
      }

      id = R.id.madel;
      ImageView madelImage = rootView.findViewById(id);
      if (madelImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Argument order here matches the lookup order above, so the fields line up one-to-one with
      // the ids.
      return new EducationDialogXiangZhiIdiomBinding((ConstraintLayout) rootView, backLayout,
          buttonView, lastStrokeView, lastTextView, madelImage, recyclerView, tipText, titleText);
    }
    // The break leaves id at the failed lookup; its package:type/name resource string is appended
    // to StringCipher.decryptString's result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
                            .concat(missingId));
  }
}
