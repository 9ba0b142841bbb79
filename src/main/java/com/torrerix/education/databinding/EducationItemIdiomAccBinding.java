/*
 * Binds the education_item_idiom_acc layout, whose root is a RoundConstraintLayout exposed both
 * through getRoot and as idiomAccRoot. Beneath the root are two TextViews, a delete ImageView and
 * three RoundTextViews, each reached through a final field. Inflating goes through bind, which
 * casts the root and finds the six children by id in order. If any lookup returns null, it throws,
 * naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemIdiomAccBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * Same object as root, since bind stores the cast root view in both fields.
   */
  @NonNull
  public final RoundConstraintLayout idiomAccRoot;

  @NonNull
  public final TextView idiomMean;

  @NonNull
  public final TextView idiomTv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundTextView tvLike;

  @NonNull
  public final RoundTextView tvRaw;

  @NonNull
  public final RoundTextView tvUse;

  private EducationItemIdiomAccBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout idiomAccRoot, @NonNull TextView idiomMean,
      @NonNull TextView idiomTv, @NonNull ImageView ivDelete, @NonNull RoundTextView tvLike,
      @NonNull RoundTextView tvRaw, @NonNull RoundTextView tvUse) {
    this.root = rootView;
    this.idiomAccRoot = idiomAccRoot;
    this.idiomMean = idiomMean;
    this.idiomTv = idiomTv;
    this.ivDelete = ivDelete;
    this.tvLike = tvLike;
    this.tvRaw = tvRaw;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemIdiomAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The root is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.education_item_idiom_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomAccBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the return, and id then names the child that failed.
    // For example, it names ivDelete when idiomMean and idiomTv are found but ivDelete is not.
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even when all children exist.
      RoundConstraintLayout idiomAccRoot = (RoundConstraintLayout) rootView;
      id = R.id.idiomMean;
      TextView idiomMean = rootView.findViewById(id);
      if (idiomMean == null) {
        break missingId;
      }

      id = R.id.idiomTv;
      TextView idiomTv = rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvLike;
      RoundTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      RoundTextView tvRaw = rootView.findViewById(id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.tvUse;
      RoundTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      return new EducationItemIdiomAccBinding((RoundConstraintLayout) rootView, idiomAccRoot,
          idiomMean, idiomTv, ivDelete, tvLike, tvRaw, tvUse);
    }
    // Reached only after a break, this turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("").concat(missingId));
  }
}
