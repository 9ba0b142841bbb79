/*
 * Inflates or wraps the tool_activity_happy_record_mom_milk1 layout and keeps references to its
 * back image, end and start time buttons, extra text input, save button, toCount button and way
 * button. Either inflate overload produces the view tree and passes it to bind, which checks seven
 * ids one after another and only then calls the private constructor. Any id that cannot be found
 * stops bind at that point with a NullPointerException whose message ends in the id's resource
 * name, so a returned binding never has a null field.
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

public final class ToolActivityHappyRecordMomMilk1Binding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and taken from the view handed to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backView;

  /**
   * endTimeButton, startTimeButton, toCountButton, wayButton and saveButton are all RoundTextView;
   * only extraEditText is a RoundEditText.
   */
  @NonNull
  public final RoundTextView endTimeButton;

  @NonNull
  public final RoundEditText extraEditText;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RoundTextView startTimeButton;

  @NonNull
  public final RoundTextView toCountButton;

  @NonNull
  public final RoundTextView wayButton;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ToolActivityHappyRecordMomMilk1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull RoundTextView endTimeButton,
      @NonNull RoundEditText extraEditText, @NonNull RoundTextView saveButton,
      @NonNull RoundTextView startTimeButton, @NonNull RoundTextView toCountButton,
      @NonNull RoundTextView wayButton) {
    this.root = rootView;
    this.backView = backView;
    this.endTimeButton = endTimeButton;
    this.extraEditText = extraEditText;
    this.saveButton = saveButton;
    this.startTimeButton = startTimeButton;
    this.toCountButton = toCountButton;
    this.wayButton = wayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityHappyRecordMomMilk1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyRecordMomMilk1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; when attachToParent is true, a null parent
    // makes that call throw.
    View root = inflater.inflate(R.layout.tool_activity_happy_record_mom_milk1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyRecordMomMilk1Binding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // The seven ids are checked alphabetically, back, endTime, extra, save, startTime, toCount,
    // way; if extra and way are both missing, extra is the one reported.
    missingId: {
      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.endTime;
      // findViewById also matches rootView itself, and the found view is cast to RoundTextView on
      // assignment, so a view of another class throws ClassCastException.
      RoundTextView endTimeButton = rootView.findViewById(id);
      if (endTimeButton == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extraEditText = rootView.findViewById(id);
      if (extraEditText == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.startTime;
      RoundTextView startTimeButton = rootView.findViewById(id);
      if (startTimeButton == null) {
        break missingId;
      }

      id = R.id.toCount;
      RoundTextView toCountButton = rootView.findViewById(id);
      if (toCountButton == null) {
        break missingId;
      }

      id = R.id.way;
      RoundTextView wayButton = rootView.findViewById(id);
      if (wayButton == null) {
        break missingId;
      }

      return new ToolActivityHappyRecordMomMilk1Binding((ConstraintLayout) rootView, backView,
          endTimeButton, extraEditText, saveButton, startTimeButton, toCountButton, wayButton);
    }
    // Only a break gets here, leaving the failing value in id; getResourceName turns it into the
    // full name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
