/*
 * Holds the calendar page's views: a back button, the calendar grid's RecyclerView and four text
 * views. inflate reads the layout without attaching it, adds it to the parent only when asked, and
 * passes the root to bind. bind looks the views up in a fixed order and fails on the first one
 * absent, so a binding it returns has all six.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  private ComponentActivityCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull RecyclerView rvCalendar, @NonNull TextView tvClock, @NonNull TextView tvDelete, @NonNull TextView tvMonth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.rvCalendar = rvCalendar;
    this.tvClock = tvClock;
    this.tvDelete = tvDelete;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. The optional
    // add comes after, and it needs a non-null parent when asked for.
    View root = inflater.inflate(R.layout.component_activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if back and rv_calendar are found but tv_clock is not, the block is left with
    // id equal to R.id.tv_clock. tv_delete, tv_month and tv_title are then never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all six views are found. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ComponentActivityCalendarBinding((ConstraintLayout) rootView, back, rvCalendar, tvClock, tvDelete, tvMonth, tvTitle);
    }
    // The id is turned into its full resource name, and the thrown NullPointerException's message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
