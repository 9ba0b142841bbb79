/*
 * Caches the views of the education_item_match_idiom_situation layout: a ConstraintLayout root
 * holding the RoundImageView img and the RoundCircleView stroke. The inflate overloads build the
 * tree and pass its root to bind. bind resolves both children once, in field order, and throws as
 * soon as one is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemMatchIdiomSituationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RoundCircleView stroke;

  private EducationItemMatchIdiomSituationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView img, @NonNull RoundCircleView stroke) {
    this.root = rootView;
    this.img = img;
    this.stroke = stroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemMatchIdiomSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemMatchIdiomSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root that container's layout params without attaching
    // it. addView attaches it only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.education_item_match_idiom_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemMatchIdiomSituationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it holds the child that was not found. If
    // img is found and stroke is not, the message names stroke. If img is missing, stroke is never
    // looked up.
    missingId: {
      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.stroke;
      RoundCircleView stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EducationItemMatchIdiomSituationBinding((ConstraintLayout) rootView, img, stroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
