/*
 * Inflates or binds the layout education_item_xiang_zhi_idiom_check and holds its root
 * ConstraintLayout with two children, number and stroke. The inflate overloads feed the inflated
 * root into bind, which looks both children up by id and constructs the binding only if both are
 * present. If either is missing, bind throws a NullPointerException naming that child's resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemXiangZhiIdiomCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final RoundCircleView stroke;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private EducationItemXiangZhiIdiomCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView number, @NonNull RoundCircleView stroke) {
    this.rootView = rootView;
    this.number = number;
    this.stroke = stroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemXiangZhiIdiomCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemXiangZhiIdiomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item view, not the parent, comes back for bind; the parent is
    // given only for LayoutParams.
    View root = inflater.inflate(R.layout.education_item_xiang_zhi_idiom_check, parent, false);
    if (attachToParent) {
      // parent is used here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemXiangZhiIdiomCheckBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // number is checked before stroke, so when both are missing the message names number.
      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.stroke;
      RoundCircleView stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new EducationItemXiangZhiIdiomCheckBinding((ConstraintLayout) rootView, number,
          stroke);
    }
    // getResourceName maps the int id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
