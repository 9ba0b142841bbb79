/*
 * Binds the countdown-detail layout: a countdown text with three tip labels and a title, all
 * inside a rounded container. Alongside them are a remark row, an edit button with its circle, a
 * toolbar and a confirm button. The fourteen children and the ConstraintLayout root go into final
 * fields. inflate inflates tool_activity_countdown_detail and hands the result to bind, which
 * resolves each view by id before calling the private constructor. A missing view aborts with a
 * NullPointerException naming it.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityCountdownDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addSure;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView countDown;

  /**
   * countDownRoot is a RoundConstraintLayout nested in the root; it is a separate view from
   * rootView even though both are constraint layouts.
   */
  @NonNull
  public final RoundConstraintLayout countDownRoot;

  @NonNull
  public final TextView countDownTip1;

  @NonNull
  public final TextView countDownTip2;

  @NonNull
  public final TextView countDownTipDate;

  @NonNull
  public final TextView countDownTitle;

  /**
   * edRemark here is a RoundTextView, whereas the add layout's edRemark is a RoundEditTextOld, so
   * code shared between the two screens cannot assume the same type.
   */
  @NonNull
  public final RoundTextView edRemark;

  /**
   * editCircle is filled from R.id.editCir; bind, not the field name, decides which view it holds.
   */
  @NonNull
  public final RoundCircleView editCircle;

  @NonNull
  public final ImageView remarkDot;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoundTextView tvEdit;

  /**
   * Arguments in bind must follow this order; with seven TextView-typed neighbours in a row, a
   * misplaced one compiles yet binds the wrong label.
   */
  private ToolActivityCountdownDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addSure, @NonNull ImageView back, @NonNull TextView countDown,
      @NonNull RoundConstraintLayout countDownRoot, @NonNull TextView countDownTip1,
      @NonNull TextView countDownTip2, @NonNull TextView countDownTipDate,
      @NonNull TextView countDownTitle, @NonNull RoundTextView edRemark,
      @NonNull RoundCircleView editCir, @NonNull ImageView remarkDot,
      @NonNull TextView remarkTv, @NonNull ConstraintLayout toolbar, @NonNull RoundTextView tvEdit) {
    this.rootView = rootView;
    this.addSure = addSure;
    this.back = back;
    this.countDown = countDown;
    this.countDownRoot = countDownRoot;
    this.countDownTip1 = countDownTip1;
    this.countDownTip2 = countDownTip2;
    this.countDownTipDate = countDownTipDate;
    this.countDownTitle = countDownTitle;
    this.edRemark = edRemark;
    this.editCircle = editCir;
    this.remarkDot = remarkDot;
    this.remarkTv = remarkTv;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
  }

  /**
   * Returns the view bind searched; when built through inflate this is the inflated layout rather
   * than the optional parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityCountdownDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityCountdownDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not parent, so bind searches the right tree;
    // attaching happens explicitly below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.tool_activity_countdown_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityCountdownDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id in `id`.
    int id;
    // The first failed lookup ends the search, so with countDownTip2 and tvEdit both missing only
    // countDownTip2 is reported.
    missingId: {
      id = R.id.addSure;
      RoundTextView addSure = rootView.findViewById(id);
      if (addSure == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.countDown;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.countDownRoot;
      RoundConstraintLayout countDownRoot = rootView.findViewById(id);
      if (countDownRoot == null) {
        break missingId;
      }

      id = R.id.countDownTip1;
      TextView countDownTip1 = rootView.findViewById(id);
      if (countDownTip1 == null) {
        break missingId;
      }

      id = R.id.countDownTip2;
      TextView countDownTip2 = rootView.findViewById(id);
      if (countDownTip2 == null) {
        break missingId;
      }

      id = R.id.countDownTipDate;
      TextView countDownTipDate = rootView.findViewById(id);
      if (countDownTipDate == null) {
        break missingId;
      }

      id = R.id.countDownTitle;
      TextView countDownTitle = rootView.findViewById(id);
      if (countDownTitle == null) {
        break missingId;
      }

      id = R.id.edRemark;
      RoundTextView edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.editCir;
      RoundCircleView editCircle = rootView.findViewById(id);
      if (editCircle == null) {
        break missingId;
      }

      id = R.id.remarkDot;
      ImageView remarkDot = rootView.findViewById(id);
      if (remarkDot == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      RoundTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast then requires the layout's
      // top element to be a ConstraintLayout.
      return new ToolActivityCountdownDetailBinding((ConstraintLayout) rootView, addSure, back,
          countDown, countDownRoot, countDownTip1, countDownTip2, countDownTipDate, countDownTitle,
          edRemark, editCircle, remarkDot, remarkTv, toolbar, tvEdit);
    }
    // Example: if countDownRoot is absent, id holds R.id.countDownRoot and the message ends with
    // its package:id/countDownRoot name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
