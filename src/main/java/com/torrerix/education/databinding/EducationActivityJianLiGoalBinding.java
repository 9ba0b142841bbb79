/*
 * Holds typed references to the views of the resume job layout: the job and place fields, the
 * salary texts, and the save and delete buttons. inflate produces the layout, and bind resolves
 * each view by id in declaration order, so the first missing one stops the lookup and is reported.
 * Only a complete set reaches the constructor.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/** The resume's job screen: the job, its place and the salary range picked in the salary dialog, with save and delete. */
public final class EducationActivityJianLiGoalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText jobNameEdit;

  @NonNull
  public final EditText locationEdit;

  @NonNull
  public final RoundTextView containerText;

  @NonNull
  public final TextView lowSalaryText;

  @NonNull
  public final TextView highSalaryText;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RoundTextView deleteButton;

  private EducationActivityJianLiGoalBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull EditText jobNameEdit, @NonNull EditText locationEdit, @NonNull RoundTextView containerText, @NonNull TextView lowSalaryText, @NonNull TextView highSalaryText, @NonNull RoundTextView saveButton, @NonNull RoundTextView deleteButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.jobNameEdit = jobNameEdit;
    this.locationEdit = locationEdit;
    this.containerText = containerText;
    this.lowSalaryText = lowSalaryText;
    this.highSalaryText = highSalaryText;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static EducationActivityJianLiGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here, so the root is sized for parent but is added only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.education_activity_jian_li_goal, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids; lookups go through findViewById, which
   * returns null for an absent id.
   */
  @NonNull
  public static EducationActivityJianLiGoalBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return below with id set to the
    // missing view's id.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.jobNameEdit;
      EditText jobNameEdit = rootView.findViewById(id);
      if (jobNameEdit == null) {
        break missingId;
      }

      id = R.id.locationEdit;
      EditText locationEdit = rootView.findViewById(id);
      if (locationEdit == null) {
        break missingId;
      }

      id = R.id.containerText;
      RoundTextView containerText = rootView.findViewById(id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.lowSalaryText;
      TextView lowSalaryText = rootView.findViewById(id);
      if (lowSalaryText == null) {
        break missingId;
      }

      id = R.id.highSalaryText;
      TextView highSalaryText = rootView.findViewById(id);
      if (highSalaryText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      RoundTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new EducationActivityJianLiGoalBinding((LinearLayout) rootView, backButton, jobNameEdit, locationEdit, containerText, lowSalaryText, highSalaryText, saveButton, deleteButton);
    }
    // Turns the saved id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
