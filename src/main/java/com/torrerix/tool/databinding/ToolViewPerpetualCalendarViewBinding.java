/*
 * Binds the ten child views of the tool_view_perpetual_calendar_view layout: a RoundCircleView, a
 * RoundConstraintLayout, three ImageViews and five TextViews. The inflate overloads create the
 * layout and hand the root to bind. bind fetches each view by id in field order and constructs the
 * binding only when all are present. A missing id ends binding with a NullPointerException naming
 * that resource.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewPerpetualCalendarViewBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind requires this root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView border;

  @NonNull
  public final TextView calender;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView suitable;

  /**
   * Filled from R.id.suitable_tv; the snake_case id maps to this camelCase field name, and
   * unsuitableTv follows the same pattern.
   */
  @NonNull
  public final TextView suitableTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unsuitable;

  @NonNull
  public final TextView unsuitableTv;

  /**
   * Private; instances exist only after bind has found all ten views.
   */
  private ToolViewPerpetualCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView border, @NonNull TextView calender, @NonNull TextView date,
      @NonNull ImageView divider, @NonNull RoundConstraintLayout layout,
      @NonNull ImageView suitable, @NonNull TextView suitableTv, @NonNull TextView title,
      @NonNull ImageView unsuitable, @NonNull TextView unsuitableTv) {
    this.rootView = rootView;
    this.border = border;
    this.calender = calender;
    this.date = date;
    this.divider = divider;
    this.layout = layout;
    this.suitable = suitable;
    this.suitableTv = suitableTv;
    this.title = title;
    this.unsuitable = unsuitable;
    this.unsuitableTv = unsuitableTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewPerpetualCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root and sets its layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewPerpetualCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the root is attached below only if the caller
    // asks.
    View root = inflater.inflate(R.layout.tool_view_perpetual_calendar_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewPerpetualCalendarViewBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error path can report it.
    int id;
    missingId: {
      id = R.id.border;
      RoundCircleView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.calender;
      TextView calender = rootView.findViewById(id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.suitable;
      ImageView suitable = rootView.findViewById(id);
      if (suitable == null) {
        break missingId;
      }

      // The id is suitable_tv, not suitableTv; renaming it in the XML needs the same change here.
      id = R.id.suitable_tv;
      TextView suitableTv = rootView.findViewById(id);
      if (suitableTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unsuitable;
      ImageView unsuitable = rootView.findViewById(id);
      if (unsuitable == null) {
        break missingId;
      }

      id = R.id.unsuitable_tv;
      TextView unsuitableTv = rootView.findViewById(id);
      if (unsuitableTv == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ToolViewPerpetualCalendarViewBinding((ConstraintLayout) rootView, border, calender,
          date, divider, layout, suitable, suitableTv, title, unsuitable, unsuitableTv);
    }
    // Reports the first view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view up to title is found but unsuitable is missing, id equals
    // R.id.unsuitable and its resource name ends the message.
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
