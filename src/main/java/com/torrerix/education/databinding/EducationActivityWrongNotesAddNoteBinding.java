/*
 * Holds direct references to the fourteen child views of the
 * education_activity_wrong_notes_add_note layout under a ConstraintLayout root. These are
 * RoundEditTexts for title and description and RecyclerViews for subject, difficulty and picture,
 * each with a TextView of matching name. Also included are the back image, the edit and save
 * RoundTextViews and a topTitle TextView. inflate builds the tree and hands it to bind, which
 * resolves each id in turn and passes all the views to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Every public field is assigned once and, since bind checks each lookup, is never null.
 */
public final class EducationActivityWrongNotesAddNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundEditText descriptionEditText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView difficultyList;

  @NonNull
  public final TextView difficultyText;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView pictureText;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final RoundEditText titleEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topTitle;

  /**
   * Reachable only through bind, so the arguments arrive already checked for null and cast to the
   * declared view types.
   */
  private EducationActivityWrongNotesAddNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundEditText descriptionEditText,
      @NonNull TextView descriptionText, @NonNull RecyclerView difficultyList,
      @NonNull TextView difficultyText, @NonNull RoundTextView edit,
      @NonNull RecyclerView pictureList, @NonNull TextView pictureText,
      @NonNull RoundTextView save, @NonNull RecyclerView subjectList,
      @NonNull TextView subjectText, @NonNull RoundEditText titleEditText,
      @NonNull TextView titleText, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.back = back;
    this.descriptionEditText = descriptionEditText;
    this.descriptionText = descriptionText;
    this.difficultyList = difficultyList;
    this.difficultyText = difficultyText;
    this.edit = edit;
    this.pictureList = pictureList;
    this.pictureText = pictureText;
    this.save = save;
    this.subjectList = subjectList;
    this.subjectText = subjectText;
    this.titleEditText = titleEditText;
    this.titleText = titleText;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching, leaving the root without
   * container layout parameters.
   */
  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToRoot is false so this returns the
    // inflated root, not the parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.education_activity_wrong_notes_add_note, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding bind(@NonNull View rootView) {
    // The first id without a matching view leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      // Assigning the generic findViewById result to RoundEditText casts it, so a view under this
      // id that is not a RoundEditText throws ClassCastException rather than breaking out.
      RoundEditText descriptionEditText = rootView.findViewById(id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.difficultyList;
      RecyclerView difficultyList = rootView.findViewById(id);
      if (difficultyList == null) {
        break missingId;
      }

      id = R.id.difficultyText;
      TextView difficultyText = rootView.findViewById(id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.pictureList;
      RecyclerView pictureList = rootView.findViewById(id);
      if (pictureList == null) {
        break missingId;
      }

      id = R.id.pictureText;
      TextView pictureText = rootView.findViewById(id);
      if (pictureText == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.subjectList;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.subjectText;
      TextView subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      RoundEditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded; the root passed to bind must itself be a
      // ConstraintLayout or the cast throws.
      return new EducationActivityWrongNotesAddNoteBinding((ConstraintLayout) rootView, back,
          descriptionEditText, descriptionText, difficultyList, difficultyText, edit, pictureList,
          pictureText, save, subjectList, subjectText, titleEditText, titleText, topTitle);
    }
    // Control reaches here only through a break, so id names the first missing view in the
    // alphabetical lookup order; if descriptionText and save are both absent, descriptionText is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the text from StringCipher.decryptString with that resource name,
    // and no binding is returned.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
