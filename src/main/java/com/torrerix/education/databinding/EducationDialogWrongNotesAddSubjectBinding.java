/*
 * Binds the education_dialog_wrong_notes_add_subject layout, a ConstraintLayout root holding an
 * ImageView, two RoundTextViews, a RoundLinearLayout, an EditText and two TextViews, to public
 * final fields. The inflate overloads create the view tree and pass it to bind. bind looks up all
 * seven children by id and constructs the binding only when every lookup succeeded. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id that could not be
 * found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogWrongNotesAddSubjectBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot; bind requires the layout's top view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIconView;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final TextView hintText;

  /**
   * Bound from the id roundLinearLayout5.
   */
  @NonNull
  public final RoundLinearLayout subjectLayout;

  @NonNull
  public final EditText subjectNameEdit;

  /**
   * Bound from the id textView51, while hintText below comes from textView54.
   */
  @NonNull
  public final TextView titleText;

  private EducationDialogWrongNotesAddSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIconView, @NonNull RoundTextView cancelButton,
      @NonNull RoundTextView confirmButton, @NonNull RoundLinearLayout subjectLayout,
      @NonNull EditText subjectNameEdit, @NonNull TextView titleText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.addIconView = addIconView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.subjectLayout = subjectLayout;
    this.subjectNameEdit = subjectNameEdit;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflate call; parent contributes only layout params, and attaching
    // happens through addView just below.
    View root = inflater.inflate(R.layout.education_dialog_wrong_notes_add_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookup order is addIcon, cancel, confirm, roundLinearLayout5, subjectName, textView51,
      // textView54; if subjectName and textView54 are both missing, subjectName is reported.
      id = R.id.addIcon;
      ImageView addIconView = rootView.findViewById(id);
      if (addIconView == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // The generated id name does not match the field: this lookup fills subjectLayout.
      id = R.id.roundLinearLayout5;
      RoundLinearLayout subjectLayout = rootView.findViewById(id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.subjectName;
      EditText subjectNameEdit = rootView.findViewById(id);
      if (subjectNameEdit == null) {
        break missingId;
      }

      // textView51 fills titleText and the next lookup, textView54, fills hintText; the
      // constructor takes them in that same order at its end.
      id = R.id.textView51;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the given root is not a ConstraintLayout, even
      // though all seven children were found.
      return new EducationDialogWrongNotesAddSubjectBinding((ConstraintLayout) rootView, addIconView,
          cancelButton, confirmButton, subjectLayout, subjectNameEdit, titleText, hintText);
    }
    // Only the break path gets here, with id set to the failed lookup; the resource name is
    // appended to StringCipher.decryptString's output for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
                            .concat(missingId));
  }
}
