/*
 * Binds the education_top_genius_remenber_item layout, whose root is a DoubleSidedCard exposed
 * both as root and as rememberCard, with one ImageView child, rememberFront. inflate feeds the
 * detached root to bind, which casts it and looks up that child.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.DoubleSidedCard;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationTopGeniusRemenberItemBinding implements ViewBinding {
  @NonNull
  private final DoubleSidedCard root;

  @NonNull
  public final DoubleSidedCard rememberCard;

  @NonNull
  public final ImageView rememberFront;

  private EducationTopGeniusRemenberItemBinding(@NonNull DoubleSidedCard rootView,
      @NonNull DoubleSidedCard rememberCard, @NonNull ImageView rememberFront) {
    this.root = rootView;
    this.rememberCard = rememberCard;
    this.rememberFront = rememberFront;
  }

  @Override
  @NonNull
  public DoubleSidedCard getRoot() {
    return root;
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.education_top_genius_remenber_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusRemenberItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a view of another type fails with ClassCastException
    // even when remember_front exists.
    DoubleSidedCard rememberCard = (DoubleSidedCard) rootView;

    int id = R.id.remember_front;
    ImageView rememberFront = rootView.findViewById(id);
    // With only one child to check there is no labeled block; a missing remember_front throws at
    // once, and the exception message ends with its resource name from getResourceName.
    if (rememberFront == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }

    return new EducationTopGeniusRemenberItemBinding((DoubleSidedCard) rootView, rememberCard,
        rememberFront);
  }
}
