/*
 * Wraps the tool_dialog_born_baby_plan_notify_calendar layout in an object holding its
 * ConstraintLayout root and eight child views, among them a RecyclerView and a LinearLayout.
 * Inflation goes through the two inflate overloads into bind. bind looks each child up by id and
 * builds the binding only when every lookup has succeeded. It throws instead of returning a
 * partial binding. Fields are final, so the binding always reflects the tree it was first bound
 * to.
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

import unnamed.StringDecoder;

public final class ToolDialogBornBabyPlanNotifyCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView asd;

  /**
   * A separate RoundConstraintLayout found by id inside the tree; it is not the object that
   * getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView date;

  /**
   * Only looked up here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dateRecycler;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  @NonNull
  public final LinearLayout week;

  @NonNull
  public final RoundTextView yes;

  private ToolDialogBornBabyPlanNotifyCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView asd, @NonNull RoundConstraintLayout container, @NonNull TextView date,
      @NonNull RecyclerView dateRecycler, @NonNull ImageView last, @NonNull ImageView next,
      @NonNull LinearLayout week, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.asd = asd;
    this.container = container;
    this.date = date;
    this.dateRecycler = dateRecycler;
    this.last = last;
    this.next = next;
    this.week = week;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogBornBabyPlanNotifyCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogBornBabyPlanNotifyCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout's root, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.tool_dialog_born_baby_plan_notify_calendar, parent, false);
    if (attachToParent) {
      // Calling with true and a null parent fails here, since addView is invoked on the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogBornBabyPlanNotifyCalendarBinding bind(@NonNull View rootView) {
    // Looks up every child view; a missing one is reported by its resource name.
    int id;
    // Each null result exits the block early with id naming the failed lookup. The order runs from
    // asd through yes, so the error always names the earliest absent view.
    missingId: {
      id = R.id.asd;
      RoundTextView asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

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

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Runs only when all eight views were found; the ClassCastException from this cast covers a
      // root of the wrong class.
      return new ToolDialogBornBabyPlanNotifyCalendarBinding((ConstraintLayout) rootView, asd,
          container, date, dateRecycler, last, next, week, yes);
    }
    // Yields the fully qualified name of the failing id, such as one ending in id/dateRecycler
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
