/*
 * Wraps the view tree of the tool_view_good_day_calendar layout and holds typed references to its
 * fourteen child views. These include three separate RecyclerViews, several image views, text
 * views, a LinearLayout and rounded containers. The inflate overloads create the tree and delegate
 * to bind, which resolves every child by id before the private constructor stores them. A binding
 * therefore exists only when the whole expected set of views is present under a ConstraintLayout
 * root. Fields are final and set once, so a binding always refers to the views found when it was
 * created.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewGoodDayCalendarBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the child fields below are descendants that bind
   * found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView dateRecycler;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView recordEmp;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final ImageView toToday;

  @NonNull
  public final LinearLayout week;

  @NonNull
  public final RoundTextView year;

  @NonNull
  public final RoundConstraintLayout yearContainer;

  @NonNull
  public final RecyclerView yearRecycler;

  /**
   * Private, and called only from the success path of bind, so the fourteen child arguments are
   * never null.
   */
  private ToolViewGoodDayCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull RoundConstraintLayout container, @NonNull RoundTextView container2,
      @NonNull TextView date, @NonNull RecyclerView dateRecycler, @NonNull ImageView last,
      @NonNull ImageView next, @NonNull TextView recordEmp, @NonNull RecyclerView recordRecycler,
      @NonNull ImageView toToday, @NonNull LinearLayout week, @NonNull RoundTextView year,
      @NonNull RoundConstraintLayout yearContainer, @NonNull RecyclerView yearRecycler) {
    this.rootView = rootView;
    this.add = add;
    this.container = container;
    this.container2 = container2;
    this.date = date;
    this.dateRecycler = dateRecycler;
    this.last = last;
    this.next = next;
    this.recordEmp = recordEmp;
    this.recordRecycler = recordRecycler;
    this.toToday = toToday;
    this.week = week;
    this.year = year;
    this.yearContainer = yearContainer;
    this.yearRecycler = yearRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the returned root is not yet in any
   * hierarchy.
   */
  @NonNull
  public static ToolViewGoodDayCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewGoodDayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself, not the parent. A non-null
    // parent still supplies layout params, and the attachToParent flag decides alone whether the
    // root is added below.
    View root = inflater.inflate(R.layout.tool_view_good_day_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewGoodDayCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order written, and the first null breaks out with id set to that child's
    // id. If several views are missing, only the earliest in this order is reported. For example,
    // if date and week are both absent, id stops at R.id.date and week is never checked.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // dateRecycler, recordRecycler and yearRecycler are three distinct ids, each looked up and
      // checked on its own.
      id = R.id.dateRecycler;
      RecyclerView dateRecycler = rootView.findViewById(id);
      if (dateRecycler == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recordEmp;
      TextView recordEmp = rootView.findViewById(id);
      if (recordEmp == null) {
        break missingId;
      }

      id = R.id.recordRecycler;
      RecyclerView recordRecycler = rootView.findViewById(id);
      if (recordRecycler == null) {
        break missingId;
      }

      id = R.id.toToday;
      ImageView toToday = rootView.findViewById(id);
      if (toToday == null) {
        break missingId;
      }

      // week is read as a LinearLayout; if the view found under this id has another type, the
      // assignment throws ClassCastException rather than reaching the null check.
      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      RoundTextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearContainer;
      RoundConstraintLayout yearContainer = rootView.findViewById(id);
      if (yearContainer == null) {
        break missingId;
      }

      id = R.id.yearRecycler;
      RecyclerView yearRecycler = rootView.findViewById(id);
      if (yearRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // fourteen lookups have passed.
      return new ToolViewGoodDayCalendarBinding((ConstraintLayout) rootView, add, container,
          container2, date, dateRecycler, last, next, recordEmp, recordRecycler, toToday, week,
          year, yearContainer, yearRecycler);
    }
    // Reached only by a break from the labeled block; getResourceName resolves the failed id to
    // its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
.concat(missingId));
  }
}
