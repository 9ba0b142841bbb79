/*
 * Wraps the tool_activity_warn_company layout and holds its back image, six checkboxes, six task
 * texts, three title texts, a rounded container and a rounded dialog text, all under a
 * ConstraintLayout root. Callers inflate through either inflate method or pass an existing root to
 * bind, and both paths build the instance only inside bind. bind checks all 18 ids in one fixed
 * sequence and stops at the first null, so no partly bound instance can exist. The fields are
 * final and public, and they are read directly instead of through getters.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityWarnCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The six boxN fields come from ids box1 to box6 in order. bind pairs nothing with them, so any
   * link between a box and a taskN text exists only in the layout or the calling code.
   */
  @NonNull
  public final CheckBox box1;

  @NonNull
  public final CheckBox box2;

  @NonNull
  public final CheckBox box3;

  @NonNull
  public final CheckBox box4;

  @NonNull
  public final CheckBox box5;

  @NonNull
  public final CheckBox box6;

  @NonNull
  public final RoundConstraintLayout containerLayout;

  @NonNull
  public final RoundTextView dialogText;

  @NonNull
  public final TextView task1;

  @NonNull
  public final TextView task2;

  @NonNull
  public final TextView task3;

  @NonNull
  public final TextView task4;

  @NonNull
  public final TextView task5;

  @NonNull
  public final TextView task6;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ToolActivityWarnCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull CheckBox box1, @NonNull CheckBox box2,
      @NonNull CheckBox box3, @NonNull CheckBox box4, @NonNull CheckBox box5,
      @NonNull CheckBox box6, @NonNull RoundConstraintLayout containerLayout,
      @NonNull RoundTextView dialogText, @NonNull TextView task1, @NonNull TextView task2,
      @NonNull TextView task3, @NonNull TextView task4, @NonNull TextView task5,
      @NonNull TextView task6, @NonNull TextView titleText, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.box6 = box6;
    this.containerLayout = containerLayout;
    this.dialogText = dialogText;
    this.task1 = task1;
    this.task2 = task2;
    this.task3 = task3;
    this.task4 = task4;
    this.task5 = task5;
    this.task6 = task6;
    this.titleText = titleText;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityWarnCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityWarnCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand so that bind gets the
    // layout's own root. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tool_activity_warn_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityWarnCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id first. A break therefore leaves id holding the first
    // missing view, in the order back, box1 to box6, container1, dialog, task1 to task6, title,
    // title1, title2.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.box1;
      CheckBox box1 = (CheckBox) rootView.findViewById(id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box2;
      CheckBox box2 = (CheckBox) rootView.findViewById(id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box3;
      CheckBox box3 = (CheckBox) rootView.findViewById(id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.box4;
      CheckBox box4 = (CheckBox) rootView.findViewById(id);
      if (box4 == null) {
        break missingId;
      }

      id = R.id.box5;
      CheckBox box5 = (CheckBox) rootView.findViewById(id);
      if (box5 == null) {
        break missingId;
      }

      id = R.id.box6;
      CheckBox box6 = (CheckBox) rootView.findViewById(id);
      if (box6 == null) {
        break missingId;
      }

      // A view with this id whose class is not RoundConstraintLayout fails with ClassCastException
      // here rather than going through the missing-id path. The same holds for every cast in this
      // block.
      id = R.id.container1;
      RoundConstraintLayout containerLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dialog;
      RoundTextView dialogText = (RoundTextView) rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.task1;
      TextView task1 = (TextView) rootView.findViewById(id);
      if (task1 == null) {
        break missingId;
      }

      id = R.id.task2;
      TextView task2 = (TextView) rootView.findViewById(id);
      if (task2 == null) {
        break missingId;
      }

      id = R.id.task3;
      TextView task3 = (TextView) rootView.findViewById(id);
      if (task3 == null) {
        break missingId;
      }

      id = R.id.task4;
      TextView task4 = (TextView) rootView.findViewById(id);
      if (task4 == null) {
        break missingId;
      }

      id = R.id.task5;
      TextView task5 = (TextView) rootView.findViewById(id);
      if (task5 == null) {
        break missingId;
      }

      id = R.id.task6;
      TextView task6 = (TextView) rootView.findViewById(id);
      if (task6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ToolActivityWarnCompanyBinding((ConstraintLayout) rootView, backButton, box1, box2,
          box3, box4, box5, box6, containerLayout, dialogText, task1, task2, task3, task4, task5,
          task6, titleText, title1, title2);
    }
    // The exception message ends with the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
