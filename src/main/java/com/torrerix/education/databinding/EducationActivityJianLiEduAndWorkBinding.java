/*
 * Holds typed references to every view of the resume schooling-or-work layout, so screens reach
 * them without searching. inflate builds the layout and passes it to bind, which looks up each
 * view by id and only then calls the private constructor. A layout missing any of these views
 * fails in bind with a NullPointerException naming that view.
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

/** The resume's schooling or work screen: name, level or place, start and end dates, major and what was learnt or done, with save and delete. */
public final class EducationActivityJianLiEduAndWorkBinding implements ViewBinding {
  /**
   * The inflated layout's top view; kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below are public final and set once by the constructor, so a binding always points
   * at the same view objects.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final EditText levelEdit;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView subjectNameText;

  @NonNull
  public final EditText subjectEdit;

  @NonNull
  public final View separatorView4;

  @NonNull
  public final TextView classLabel;

  @NonNull
  public final EditText classEditText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RoundTextView deleteButton;

  private EducationActivityJianLiEduAndWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView nameLabel, @NonNull EditText nameEdit, @NonNull TextView levelLabel, @NonNull EditText levelEdit, @NonNull TextView timeLabel, @NonNull TextView startTimeText, @NonNull TextView endTimeText, @NonNull TextView subjectNameText, @NonNull EditText subjectEdit, @NonNull View separatorView4, @NonNull TextView classLabel, @NonNull EditText classEditText, @NonNull TextView sizeText, @NonNull RoundTextView saveButton, @NonNull RoundTextView deleteButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.nameLabel = nameLabel;
    this.nameEdit = nameEdit;
    this.levelLabel = levelLabel;
    this.levelEdit = levelEdit;
    this.timeLabel = timeLabel;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.subjectNameText = subjectNameText;
    this.subjectEdit = subjectEdit;
    this.separatorView4 = separatorView4;
    this.classLabel = classLabel;
    this.classEditText = classEditText;
    this.sizeText = sizeText;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
  }

  /**
   * Returns the same root each time; attaching it to a window is left to the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from XML are dropped and the view
   * stays detached until something adds it.
   */
  @NonNull
  public static EducationActivityJianLiEduAndWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiEduAndWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the root take layout parameters
    // suited to that parent, while the add happens below only on request.
    View root = inflater.inflate(R.layout.education_activity_jian_li_edu_and_work, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still fails after the root has been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids; findViewById searches rootView and its
   * descendants.
   */
  @NonNull
  public static EducationActivityJianLiEduAndWorkBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // break missingId leaves this block with id still holding the view that was not found,
    // skipping the return and landing on the throw below.
    missingId: {
      id = R.id.backButton;
      // findViewById returns null rather than throwing when no view in the tree has the id, which
      // each check below relies on.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.levelLabel;
      TextView levelLabel = rootView.findViewById(id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.levelEdit;
      EditText levelEdit = rootView.findViewById(id);
      if (levelEdit == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = rootView.findViewById(id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      TextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.subjectNameText;
      TextView subjectNameText = rootView.findViewById(id);
      if (subjectNameText == null) {
        break missingId;
      }

      id = R.id.subjectEdit;
      EditText subjectEdit = rootView.findViewById(id);
      if (subjectEdit == null) {
        break missingId;
      }

      id = R.id.separatorView4;
      View separatorView4 = rootView.findViewById(id);
      if (separatorView4 == null) {
        break missingId;
      }

      id = R.id.classLabel;
      TextView classLabel = rootView.findViewById(id);
      if (classLabel == null) {
        break missingId;
      }

      id = R.id.classEditText;
      EditText classEditText = rootView.findViewById(id);
      if (classEditText == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException.
      return new EducationActivityJianLiEduAndWorkBinding((LinearLayout) rootView, backButton, titleText, nameLabel, nameEdit, levelLabel, levelEdit, timeLabel, startTimeText, endTimeText, subjectNameText, subjectEdit, separatorView4, classLabel, classEditText, sizeText, saveButton, deleteButton);
    }
    // getResourceName gives the full name in the form package:id/entry, such as the id of
    // saveButton when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
