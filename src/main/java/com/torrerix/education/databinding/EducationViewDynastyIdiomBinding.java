/*
 * Binds the views of the dynasty-idiom layout to typed final fields, so callers can use them
 * without looking them up themselves. Both inflate overloads build the view tree and hand its root
 * to bind. bind finds each child by id in a fixed order and passes them all to the private
 * constructor. If any child is missing, bind throws rather than returning a partly filled object.
 * The instance holds no state beyond these references.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewDynastyIdiomBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives
   * to that class; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout idiomContainer;

  @NonNull
  public final RoundImageView ivDynasty;

  @NonNull
  public final RecyclerView rvIdiom;

  @NonNull
  public final ScrollView scDynasty;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  @NonNull
  public final RoundTextView tv3;

  @NonNull
  public final RoundTextView tv4;

  @NonNull
  public final RoundTextView tv5;

  @NonNull
  public final RoundTextView tv6;

  @NonNull
  public final RoundTextView tv7;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Private, so only bind creates instances, and bind runs only after every lookup has succeeded;
   * every field is therefore non-null once a caller holds the object.
   */
  private EducationViewDynastyIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout idiomContainer, @NonNull RoundImageView ivDynasty,
      @NonNull RecyclerView rvIdiom, @NonNull ScrollView scDynasty, @NonNull RoundTextView tv1,
      @NonNull RoundTextView tv2, @NonNull RoundTextView tv3, @NonNull RoundTextView tv4,
      @NonNull RoundTextView tv5, @NonNull RoundTextView tv6, @NonNull RoundTextView tv7,
      @NonNull TextView tvIntroduce, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.idiomContainer = idiomContainer;
    this.ivDynasty = ivDynasty;
    this.rvIdiom = rvIdiom;
    this.scDynasty = scDynasty;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvIntroduce = tvIntroduce;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done separately by addView. Inflating with attach set to true would return the parent
    // instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.education_view_dynasty_idiom, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, which
    // lets the code after the block name the missing view. A complete pass returns from inside the
    // block and never reaches that code.
    missingId: {
      // The order of these lookups decides which name is reported when several views are absent;
      // for example, a layout lacking both rvIdiom and tvTime reports rvIdiom.
      id = R.id.idiomContainer;
      RoundConstraintLayout idiomContainer = rootView.findViewById(id);
      if (idiomContainer == null) {
        break missingId;
      }

      id = R.id.ivDynasty;
      RoundImageView ivDynasty = rootView.findViewById(id);
      if (ivDynasty == null) {
        break missingId;
      }

      id = R.id.rvIdiom;
      RecyclerView rvIdiom = rootView.findViewById(id);
      if (rvIdiom == null) {
        break missingId;
      }

      id = R.id.scDynasty;
      ScrollView scDynasty = rootView.findViewById(id);
      if (scDynasty == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      RoundTextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      RoundTextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      RoundTextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for example when
      // bind is given the root of a different layout that happens to share these ids.
      return new EducationViewDynastyIdiomBinding((ConstraintLayout) rootView, idiomContainer,
          ivDynasty, rvIdiom, scDynasty, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvIntroduce, tvTime,
          view);
    }
    // getResourceName returns the package:type/entry form, so a missing tvTime yields a name
    // ending in ":id/tvTime", which is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
