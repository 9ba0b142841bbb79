/*
 * Wraps the layout tool_activity_happy_record_sleep in a binding with five typed children,
 * including separate start and end time text views. inflate creates the root from that layout and
 * passes it to bind. bind resolves back, endTime, extra, save and startTime under the root, in
 * that order, and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException that names the first absent id.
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

public final class ToolActivityHappyRecordSleepBinding implements ViewBinding {
  /**
   * Private root, returned as is by getRoot. bind's cast fixes its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView endTimeText;

  @NonNull
  public final RoundEditText extraInput;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RoundTextView startTimeText;

  private ToolActivityHappyRecordSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView endTimeText,
      @NonNull RoundEditText extraInput, @NonNull RoundTextView saveButton,
      @NonNull RoundTextView startTimeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.endTimeText = endTimeText;
    this.extraInput = extraInput;
    this.saveButton = saveButton;
    this.startTimeText = startTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityHappyRecordSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyRecordSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent's layout params apply without adding the
    // root yet. The next check decides whether to add it.
    View root = inflater.inflate(R.layout.tool_activity_happy_record_sleep, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyRecordSleepBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block; its id names it in the exception.
    int id;
    // Checks stop at the first null. If endTime and startTime are both absent, the message names
    // endTime because it is looked up earlier.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // endTimeText is checked before extraInput and startTimeText, so this order decides which
      // missing id gets reported.
      id = R.id.endTime;
      RoundTextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extraInput = rootView.findViewById(id);
      if (extraInput == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.startTime;
      RoundTextView startTimeText = rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      // Every local here is non-null, which keeps the @NonNull fields honest. A
      // non-ConstraintLayout root throws ClassCastException in this cast.
      return new ToolActivityHappyRecordSleepBinding((ConstraintLayout) rootView, backButton,
          endTimeText, extraInput, saveButton, startTimeText);
    }
    // getResourceName gives the package:type/entry form of the id, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat  (missingId));
  }
}
