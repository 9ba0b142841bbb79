/*
 * Binds the education_item_leaning_bottle layout, rooted at a ConstraintLayout, to a holder for an
 * ImageView under R.id.img, exposed as image, and a TextView under R.id.label. inflate produces
 * the root and hands it to bind. bind checks img before label, and on the first null it turns that
 * id into a resource name for the exception.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemLeaningBottleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  private EducationItemLeaningBottleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull TextView label) {
    this.rootView = rootView;
    this.image = img;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemLeaningBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemLeaningBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The root is added by addView below when
    // attachToParent is true, and the one-argument overload never attaches.
    View root = inflater.inflate(R.layout.education_item_leaning_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemLeaningBottleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, a root with a label but no img leaves the block at the first check. id is then
    // R.id.img, and label is never looked up.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new EducationItemLeaningBottleBinding((ConstraintLayout) rootView, img, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
