/*
 * Maps the tool_activity_happy_story_edit layout, whose root is a ConstraintLayout, to fields for
 * a back image, a date text, finish and save buttons, and the story and title editors. The inflate
 * overloads produce the view tree and delegate to bind. bind checks the six ids one after another
 * and constructs the binding only after every check passes. A lookup that returns null stops the
 * sequence and raises a NullPointerException whose message names that id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityHappyStoryEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final RoundTextView finishButton;

  @NonNull
  public final RoundTextView saveButton;

  /**
   * story and titleEdit are RoundEditText, while date, finishButton and saveButton are
   * RoundTextView. The layout must use exactly these classes under the matching ids, or the casts
   * in bind throw a ClassCastException.
   */
  @NonNull
  public final RoundEditText story;

  @NonNull
  public final RoundEditText titleEdit;

  private ToolActivityHappyStoryEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView date,
      @NonNull RoundTextView finishButton, @NonNull RoundTextView saveButton,
      @NonNull RoundEditText story, @NonNull RoundEditText titleEdit) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.date = date;
    this.finishButton = finishButton;
    this.saveButton = saveButton;
    this.story = story;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityHappyStoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyStoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with attachToRoot false, so the method returns
    // the inflated root instead of the parent. Callers that pass true must therefore supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_happy_story_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyStoryEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, date, finish, save, story, titleEdit. Only the first missing
    // id is reported. If both save and story are absent, for example, the error names R.id.save.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = (RoundTextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finishButton = (RoundTextView) rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView saveButton = (RoundTextView) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.story;
      RoundEditText story = (RoundEditText) rootView.findViewById(id);
      if (story == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      RoundEditText titleEdit = (RoundEditText) rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      return new ToolActivityHappyStoryEditBinding((ConstraintLayout) rootView, backButton, date,
          finishButton, saveButton, story, titleEdit);
    }
    // The resource name has the package:type/entry form, and it is appended to the decryptString
    // result to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
