/*
 * Binds the education_dialog_study_plan_state layout, a ConstraintLayout root with two TextViews
 * and a WheelPicker, to an object whose final fields expose them. The inflate overloads inflate
 * the layout and defer to bind. bind finds each child by id and either constructs the binding or
 * throws with the name of the first id it could not find.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogStudyPlanStateBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; it must be a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final WheelPicker completeWheel;

  @NonNull
  public final TextView titleText;

  private EducationDialogStudyPlanStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completeText, @NonNull WheelPicker completeWheel,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.completeText = completeText;
    this.completeWheel = completeWheel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here on purpose: parent only shapes layout params, and the explicit addView
    // below does the attaching so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.education_dialog_study_plan_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checked in the order complete, completeWp, title; the first null lookup decides which id
      // the exception reports.
      id = R.id.complete;
      TextView completeText = rootView.findViewById(id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.completeWp;
      WheelPicker completeWheel = rootView.findViewById(id);
      if (completeWheel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded, so every field of the binding is non-null.
      return new EducationDialogStudyPlanStateBinding((ConstraintLayout) rootView, completeText,
          completeWheel, titleText);
    }
    // id is the one whose lookup returned null; its resource name is appended to the
    // StringCipher.decryptString result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
                            .concat(missingId));
  }
}
