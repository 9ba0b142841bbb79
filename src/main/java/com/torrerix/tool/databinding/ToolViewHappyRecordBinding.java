/*
 * Holds a ConstraintLayout root plus eighteen child views of a record layout: one rounded
 * container, two recyclers, six images, eight text views including the seven numbered ones, and a
 * LinearLayout. Callers obtain an instance from either inflate overload or by calling bind on an
 * already inflated root. bind resolves every child by id and constructs the binding only when all
 * of them exist. A missing child ends in a NullPointerException rather than a partly filled
 * object.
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
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewHappyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container1;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView dateRecycler;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final ImageView food;

  @NonNull
  public final ImageView milk;

  @NonNull
  public final ImageView pee;

  @NonNull
  public final ImageView sleep;

  @NonNull
  public final ImageView statistics;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final LinearLayout week;

  private ToolViewHappyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container1, @NonNull TextView date,
      @NonNull RecyclerView dateRecycler, @NonNull ImageView emp, @NonNull ImageView food,
      @NonNull ImageView milk, @NonNull ImageView pee, @NonNull ImageView sleep,
      @NonNull ImageView statistics, @NonNull RecyclerView taskRecycler, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.container1 = container1;
    this.date = date;
    this.dateRecycler = dateRecycler;
    this.emp = emp;
    this.food = food;
    this.milk = milk;
    this.pee = pee;
    this.sleep = sleep;
    this.statistics = statistics;
    this.taskRecycler = taskRecycler;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHappyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent, leaving the root unattached for the caller to
    // add or display.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHappyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root rather than the parent, while
    // passing the parent still lets layout params match its type. The manual addView below covers
    // the attach case.
    View root = inflater.inflate(R.layout.tool_view_happy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHappyRecordBinding bind(@NonNull View rootView) {
    // Reassigned before each findViewById so that, after an early break, it identifies exactly
    // which child was missing.
    int id;
    missingId: {
      // Lookups run in field order from container1 to week, so when several ids are absent the
      // exception names the earliest one. For example, if both date and week are missing, date is
      // reported and week is never checked.
      id = R.id.container1;
      RoundConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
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

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.food;
      ImageView food = rootView.findViewById(id);
      if (food == null) {
        break missingId;
      }

      id = R.id.milk;
      ImageView milk = rootView.findViewById(id);
      if (milk == null) {
        break missingId;
      }

      id = R.id.pee;
      ImageView pee = rootView.findViewById(id);
      if (pee == null) {
        break missingId;
      }

      id = R.id.sleep;
      ImageView sleep = rootView.findViewById(id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.statistics;
      ImageView statistics = rootView.findViewById(id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.taskRecycler;
      RecyclerView taskRecycler = rootView.findViewById(id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new ToolViewHappyRecordBinding((ConstraintLayout) rootView, container1, date,
          dateRecycler, emp, food, milk, pee, sleep, statistics, taskRecycler, text1, text2, text3,
          text4, text5, text6, text7, week);
    }
    // Converts the int id of the first missing view into its resource name for the exception text,
    // after the decrypted prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
