/*
 * Binds the excellence-add dialog layout to sixteen child views: buttons, images, text and edit
 * views, two RoundConstraintLayout containers and four option text views. The inflate overloads
 * create R.layout.education_dialog_excellence_add and delegate to bind. bind looks each view up in
 * a fixed order and stops at the first one that is absent. Only a complete set reaches the private
 * constructor, so every public field is assigned once and is non-null for the binding's lifetime.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogExcellenceAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView cancelBg;

  @NonNull
  public final RoundTextView certainButton;

  @NonNull
  public final ImageView closeImage;

  /**
   * Holds the child with id layout, one of two RoundConstraintLayout children. It is separate from
   * rootView, which bind casts to a plain ConstraintLayout.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView selectTypeButton;

  @NonNull
  public final RoundTextView spinnerBg;

  @NonNull
  public final RoundConstraintLayout spinnerLayout;

  /**
   * The four option views are bound from tv1 to tv4 in order, so optionText1 is tv1 through
   * optionText4 is tv4.
   */
  @NonNull
  public final RoundTextView optionText1;

  @NonNull
  public final RoundTextView optionText2;

  @NonNull
  public final RoundTextView optionText3;

  @NonNull
  public final RoundTextView optionText4;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final RoundEditText workEditText;

  @NonNull
  public final TextView workText;

  /**
   * Takes all sixteen views in the order bind finds them. A new view in the layout needs a field,
   * a parameter here, a lookup in bind and an argument at the constructor call, or it stays
   * unbound.
   */
  private EducationDialogExcellenceAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull RoundTextView cancelButton,
      @NonNull RoundTextView cancelBg, @NonNull RoundTextView certainButton,
      @NonNull ImageView closeImage, @NonNull RoundConstraintLayout layout,
      @NonNull RoundTextView selectTypeButton, @NonNull RoundTextView spinnerBg,
      @NonNull RoundConstraintLayout spinnerLayout, @NonNull RoundTextView optionText1,
      @NonNull RoundTextView optionText2, @NonNull RoundTextView optionText3,
      @NonNull RoundTextView optionText4, @NonNull TextView typeText,
      @NonNull RoundEditText workEditText, @NonNull TextView workText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cancelButton = cancelButton;
    this.cancelBg = cancelBg;
    this.certainButton = certainButton;
    this.closeImage = closeImage;
    this.layout = layout;
    this.selectTypeButton = selectTypeButton;
    this.spinnerBg = spinnerBg;
    this.spinnerLayout = spinnerLayout;
    this.optionText1 = optionText1;
    this.optionText2 = optionText2;
    this.optionText3 = optionText3;
    this.optionText4 = optionText4;
    this.typeText = typeText;
    this.workEditText = workEditText;
    this.workText = workText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so the returned view is the layout root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.education_dialog_excellence_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With sixteen lookups, only the earliest missing view in this order is reported. For example,
    // if both spinner_layout and work_tv are absent, the break happens at spinner_layout and
    // work_tv is never checked.
    missingId: {
      id = R.id.arrow;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // Here cancel_bg is a RoundTextView, while the driver-score binding looks up the same id as
      // a RoundCircleView. findViewById's generic result is unchecked, so a type mismatch with the
      // layout shows up as a ClassCastException at this assignment, not as a null.
      id = R.id.cancel_bg;
      RoundTextView cancelBg = rootView.findViewById(id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certainButton = rootView.findViewById(id);
      if (certainButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.select_type;
      RoundTextView selectTypeButton = rootView.findViewById(id);
      if (selectTypeButton == null) {
        break missingId;
      }

      id = R.id.spinner_bg;
      RoundTextView spinnerBg = rootView.findViewById(id);
      if (spinnerBg == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RoundConstraintLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView optionText1 = rootView.findViewById(id);
      if (optionText1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView optionText2 = rootView.findViewById(id);
      if (optionText2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView optionText3 = rootView.findViewById(id);
      if (optionText3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundTextView optionText4 = rootView.findViewById(id);
      if (optionText4 == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.work_et;
      RoundEditText workEditText = rootView.findViewById(id);
      if (workEditText == null) {
        break missingId;
      }

      id = R.id.work_tv;
      TextView workText = rootView.findViewById(id);
      if (workText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new EducationDialogExcellenceAddBinding((ConstraintLayout) rootView, arrowImage,
          cancelButton, cancelBg, certainButton, closeImage, layout, selectTypeButton, spinnerBg,
          spinnerLayout, optionText1, optionText2, optionText3, optionText4, typeText, workEditText,
          workText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's package-qualified resource name from
    // getResourceName, so the failing id can be found directly in the layout.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
