/*
 * Inflates the milk-way picker dialog and binds its four TextViews to final fields next to the
 * ConstraintLayout root. inflate always passes the new view to bind, and bind checks the children
 * one by one, either building the binding or throwing for the first id it cannot find. Callers may
 * also call bind directly on a view inflated elsewhere, as long as that view holds every id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogHappyRecordFeedMilkWayPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView yesButton;

  private ToolDialogHappyRecordFeedMilkWayPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distance, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.distance = distance;
    this.firstText = firstText;
    this.secondText = secondText;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogHappyRecordFeedMilkWayPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload never attaches the result; the caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappyRecordFeedMilkWayPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params are built; attach is false here, and addView
    // below performs the attach.
    View root = inflater.inflate(R.layout.tool_dialog_happy_record_feed_milk_way_picker, parent, false);
    // Attaching requires a non-null parent, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappyRecordFeedMilkWayPickerBinding bind(@NonNull View rootView) {
    int id;
    // A missing child jumps past the constructor with id still set to its lookup. If both text1
    // and text2 were absent, only text1 would be reported.
    missingId: {
      id = R.id.dis;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ToolDialogHappyRecordFeedMilkWayPickerBinding((ConstraintLayout) rootView, distance,
          firstText, secondText, yesButton);
    }
    // The exception text ends with the full resource name of the id that failed, such as one
    // ending in id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
