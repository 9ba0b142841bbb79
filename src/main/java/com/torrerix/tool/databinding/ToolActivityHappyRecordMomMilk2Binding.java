/*
 * Inflates or wraps the tool_activity_happy_record_mom_milk2 layout and keeps references to ten
 * child views: a back image, six RoundTextView buttons and controls, a RoundConstraintLayout count
 * area, an extra text input, and timer and tip text views. The inflate overloads build the tree
 * and pass it to bind, which checks all ten ids in a fixed order before the private constructor
 * runs. If any id is missing, bind stops at it and throws a NullPointerException naming that id,
 * so a binding that is returned has every field set.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityHappyRecordMomMilk2Binding implements ViewBinding {
  /**
   * Root returned by getRoot; the view given to bind is cast to ConstraintLayout, and a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backView;

  /**
   * Bound from the id btn; the other RoundTextView fields are saveButton, startTimeButton,
   * toCountButton and wayButton.
   */
  @NonNull
  public final RoundTextView button;

  /**
   * Bound from the id count; it is a RoundConstraintLayout, so the lookup needs a view of that
   * class under this id.
   */
  @NonNull
  public final RoundConstraintLayout countLayout;

  @NonNull
  public final RoundEditText extraEditText;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RoundTextView startTimeButton;

  /**
   * timerView and tipView are plain TextView, from the ids timer and tip.
   */
  @NonNull
  public final TextView timerView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final RoundTextView toCountButton;

  @NonNull
  public final RoundTextView wayButton;

  /**
   * Private; the non-null promise on the ten fields holds because bind checks each lookup first.
   */
  private ToolActivityHappyRecordMomMilk2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull RoundTextView button,
      @NonNull RoundConstraintLayout countLayout, @NonNull RoundEditText extraEditText,
      @NonNull RoundTextView saveButton, @NonNull RoundTextView startTimeButton,
      @NonNull TextView timerView, @NonNull TextView tipView, @NonNull RoundTextView toCountButton,
      @NonNull RoundTextView wayButton) {
    this.root = rootView;
    this.backView = backView;
    this.button = button;
    this.countLayout = countLayout;
    this.extraEditText = extraEditText;
    this.saveButton = saveButton;
    this.startTimeButton = startTimeButton;
    this.timerView = timerView;
    this.tipView = tipView;
    this.toCountButton = toCountButton;
    this.wayButton = wayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityHappyRecordMomMilk2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyRecordMomMilk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; the addView below does that when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.tool_activity_happy_record_mom_milk2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyRecordMomMilk2Binding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Lookups run alphabetically by id name: back, btn, count, extra, save, startTime, timer, tip,
    // toCount, way. With tip and way both missing, tip is named, since the block exits at the
    // first null.
    missingId: {
      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.count;
      // The result is cast to RoundConstraintLayout on assignment, so a view with this id but
      // another class throws ClassCastException instead of the missing-id exception.
      RoundConstraintLayout countLayout = rootView.findViewById(id);
      if (countLayout == null) {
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

      id = R.id.timer;
      // Lookups search rootView and its descendants, so a timer id elsewhere in the window is not
      // found here.
      TextView timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tipView = rootView.findViewById(id);
      if (tipView == null) {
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

      return new ToolActivityHappyRecordMomMilk2Binding((ConstraintLayout) rootView, backView,
          button, countLayout, extraEditText, saveButton, startTimeButton, timerView, tipView,
          toCountButton, wayButton);
    }
    // id holds the id that broke out of the block; its full package:type/entry name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
