/*
 * Binds the calendar-date list item layout: a ConstraintLayout root with two RoundTextView
 * children, exposed as final fields. Both inflate overloads end in bind, which finds each child by
 * id and then either returns a binding or throws. The constructor is private, so bind is the only
 * way to build one.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemOpenHappyCalendarDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView dateText;

  @NonNull
  public final RoundTextView point;

  private ToolItemOpenHappyCalendarDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView dateText, @NonNull RoundTextView point) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.point = point;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemOpenHappyCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemOpenHappyCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching is done
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_open_happy_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemOpenHappyCalendarDateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the child that was not
    // found. The throw below therefore names the first missing view, checked in the order dateText
    // then point.
    missingId: {
      id = R.id.dateText;
      RoundTextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.point;
      RoundTextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      return new ToolItemOpenHappyCalendarDateBinding((ConstraintLayout) rootView, dateText, point);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
