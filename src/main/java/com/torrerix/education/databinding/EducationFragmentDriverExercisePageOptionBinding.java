/*
 * Binds the option row layout of an exercise page so that callers get its ConstraintLayout root, a
 * LinearLayout, an ImageView and a TextView as final fields. inflate inflates the layout and
 * delegates to bind, which looks up the three children by id in order. The first child it cannot
 * find ends the lookup with a NullPointerException naming that id's resource. No binding object is
 * ever built with a null field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationFragmentDriverExercisePageOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final TextView optionText;

  /**
   * The parameter option1Layout is stored in the field optionLayout; it is the view found under id
   * option1_layout.
   */
  private EducationFragmentDriverExercisePageOptionBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout option1Layout,
      @NonNull ImageView optionImage, @NonNull TextView optionText) {
    this.rootLayout = rootView;
    this.optionLayout = option1Layout;
    this.optionImage = optionImage;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationFragmentDriverExercisePageOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentDriverExercisePageOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as this layout's top view for the cast in bind;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.education_fragment_driver_exercise_page_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentDriverExercisePageOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order option1_layout, option_image, option_text, so if several are absent
    // only the first is reported.
    missingId: {
      id = R.id.option1_layout;
      LinearLayout option1Layout = rootView.findViewById(id);
      if (option1Layout == null) {
        break missingId;
      }

      id = R.id.option_image;
      ImageView optionImage = rootView.findViewById(id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      return new EducationFragmentDriverExercisePageOptionBinding((ConstraintLayout) rootView,
          option1Layout, optionImage, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
