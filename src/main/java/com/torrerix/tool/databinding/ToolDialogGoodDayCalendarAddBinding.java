/*
 * Binds the views of R.layout.tool_dialog_good_day_calendar_add to typed final fields, so callers
 * can reach them without doing their own lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up eleven child views by ID, checks each one for null, and
 * passes them with the root to the private constructor. If a view is missing, binding stops with a
 * NullPointerException that names that view's resource.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogGoodDayCalendarAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RoundTextView dismissButton;

  @NonNull
  public final RoundEditText taskContentEditText;

  @NonNull
  public final RoundEditText taskNameEditText;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final RoundTextView text1Button;

  @NonNull
  public final RoundTextView text2Button;

  @NonNull
  public final RoundTextView text3Button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so every field
   * is non-null once an instance exists.
   */
  private ToolDialogGoodDayCalendarAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd1, @NonNull TextView asd2, @NonNull RoundTextView dis,
      @NonNull RoundEditText taskContentEdit, @NonNull RoundEditText taskNameEdit,
      @NonNull TextView text, @NonNull RoundTextView text1, @NonNull RoundTextView text2,
      @NonNull RoundTextView text3, @NonNull TextView title, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.firstText = asd1;
    this.secondText = asd2;
    this.dismissButton = dis;
    this.taskContentEditText = taskContentEdit;
    this.taskNameEditText = taskNameEdit;
    this.textLabel = text;
    this.text1Button = text1;
    this.text2Button = text2;
    this.text3Button = text3;
    this.titleText = title;
    this.yesButton = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogGoodDayCalendarAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like passing no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogGoodDayCalendarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; passing parent still lets inflate build matching layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tool_dialog_good_day_calendar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogGoodDayCalendarAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a null check breaks out of this block,
    // id holds the first ID in this order that was not found, and the code after the block reports
    // it.
    missingId: {
      id = R.id.asd1;
      // findViewById searches rootView and its descendants. A view whose type differs from the
      // cast fails with ClassCastException instead of reaching the null check.
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.asd2;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView dismissButton = (RoundTextView) rootView.findViewById(id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.taskContentEdit;
      RoundEditText taskContentEditText = (RoundEditText) rootView.findViewById(id);
      if (taskContentEditText == null) {
        break missingId;
      }

      id = R.id.taskNameEdit;
      RoundEditText taskNameEditText = (RoundEditText) rootView.findViewById(id);
      if (taskNameEditText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textLabel = (TextView) rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1Button = (RoundTextView) rootView.findViewById(id);
      if (text1Button == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2Button = (RoundTextView) rootView.findViewById(id);
      if (text2Button == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3Button = (RoundTextView) rootView.findViewById(id);
      if (text3Button == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = (RoundTextView) rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ToolDialogGoodDayCalendarAddBinding((ConstraintLayout) rootView, firstText,
          secondText, dismissButton, taskContentEditText, taskNameEditText, textLabel, text1Button,
          text2Button, text3Button, titleText, yesButton);
    }
    // Reached only through a break. getResourceName turns the ID into its full package:type/entry
    // name; a missing R.id.dis, for example, gives a name ending in id/dis, which is appended to
    // the string from StringCipher.decryptString to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
