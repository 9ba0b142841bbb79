/*
 * Binds the education_dialog_accrued_sign layout, which has one child read from it: a
 * RoundTextView with id tv, exposed as signText. inflate builds the tree and calls bind, which
 * throws a NullPointerException naming tv if that view is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogAccruedSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view whose layout id is tv; the constructor parameter keeps that id's name.
   */
  @NonNull
  public final RoundTextView signText;

  private EducationDialogAccruedSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tv) {
    this.rootView = rootView;
    this.signText = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogAccruedSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogAccruedSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's layout params; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.education_dialog_accrued_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogAccruedSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.tv;
      RoundTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new EducationDialogAccruedSignBinding((ConstraintLayout) rootView, tv);
    }
    // There is only one lookup, so reaching this line always means the tv view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
