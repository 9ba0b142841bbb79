/*
 * Inflates or binds the layout education_item_xiang_zhi_idiom_options and holds its root
 * ConstraintLayout with a single child, option. The inflate overloads pass the inflated root to
 * bind, which finds option by id and builds the binding only if it exists; otherwise bind throws a
 * NullPointerException naming that id.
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

public final class EducationItemXiangZhiIdiomOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView option;

  /**
   * Private, so each instance comes from bind with option already checked for null.
   */
  private EducationItemXiangZhiIdiomOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView option) {
    this.rootView = rootView;
    this.option = option;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemXiangZhiIdiomOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemXiangZhiIdiomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item view is returned detached so bind receives it, while the parent still provides its
    // LayoutParams.
    View root = inflater.inflate(R.layout.education_item_xiang_zhi_idiom_options, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemXiangZhiIdiomOptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // With one child the block has a single exit, so a failure can only name option.
      id = R.id.option;
      RoundTextView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new EducationItemXiangZhiIdiomOptionsBinding((ConstraintLayout) rootView, option);
    }
    // The int id is resolved to its resource name so the exception shows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
