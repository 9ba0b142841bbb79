/*
 * Turns the tool_view_daily_drink_water layout into a binding that holds its ConstraintLayout root
 * plus seven children: a RoundConstraintLayout, a RoundTextView, an ImageView, two TextViews, a
 * HorizontalProgressView and a RecyclerView. Callers either inflate through one of the two inflate
 * overloads or hand an existing view to bind. Every path ends in bind, the only caller of the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewDailyDrinkWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final TextView goal;

  @NonNull
  public final TextView now;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final RecyclerView recycler;

  private ToolViewDailyDrinkWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull RoundTextView edit,
      @NonNull ImageView emp, @NonNull TextView goal, @NonNull TextView now,
      @NonNull HorizontalProgressView progress, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
    this.emp = emp;
    this.goal = goal;
    this.now = now;
    this.progress = progress;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewDailyDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewDailyDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_daily_drink_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewDailyDrinkWaterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just returned null, and the error message below can name it.
    int id;
    missingId: {
      // Each id is stored before its lookup; if those two steps were swapped, a failure would
      // report the previous view's id instead of the missing one.
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.goal;
      TextView goal = rootView.findViewById(id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.now;
      TextView now = rootView.findViewById(id);
      if (now == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root passed to bind
      // to be a ConstraintLayout; any other root type throws a ClassCastException rather than the
      // NullPointerException below.
      return new ToolViewDailyDrinkWaterBinding((ConstraintLayout) rootView, container, edit, emp,
          goal, now, progress, recycler);
    }
    // For example, a layout that lacks the progress view breaks out after the progress lookup, so
    // getResourceName receives R.id.progress and the thrown message ends with that full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
