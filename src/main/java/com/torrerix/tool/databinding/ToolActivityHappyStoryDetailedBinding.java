/*
 * Binds the tool_activity_happy_story_detailed layout, whose root is a ConstraintLayout, to typed
 * fields for its back and edit images, its container, and its date and story texts. Each inflate
 * overload inflates the layout and hands the root to bind. bind resolves the five ids in
 * declaration order and returns a binding only when all of them exist. The first id that is absent
 * aborts the build with a NullPointerException carrying that id's resource name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityHappyStoryDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * This field is typed as the component library's RoundTextView, so the view under R.id.container
   * must be that class. If it is not, the cast in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView story;

  private ToolActivityHappyStoryDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView container, @NonNull TextView date,
      @NonNull ImageView editButton, @NonNull TextView story) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.date = date;
    this.editButton = editButton;
    this.story = story;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityHappyStoryDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyStoryDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the layout root while
    // still using the parent's layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.tool_activity_happy_story_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyStoryDetailedBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block and skips the constructor call, falling through to the
    // error path with id still naming the lookup that returned null. For example, if date resolves
    // but edit is missing, the message names R.id.edit.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView editButton = (ImageView) rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.story;
      TextView story = (TextView) rootView.findViewById(id);
      if (story == null) {
        break missingId;
      }

      return new ToolActivityHappyStoryDetailedBinding((ConstraintLayout) rootView, backButton,
          container, date, editButton, story);
    }
    // The message is the text returned by StringCipher.decryptString followed by this resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
