/*
 * Gives typed access to the tool_item_vaccine_record_time_line layout under a ConstraintLayout
 * root. It holds a RoundCircleView circle, a RoundConstraintLayout container, TextViews date and
 * name, and a plain View line, each found by the id of the same name. The inflate overloads build
 * the tree and pass its root to bind, which finds all five children once and throws if any is
 * absent.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemVaccineRecordTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundCircleView circle;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView date;

  /**
   * line is typed only as View, so any view class in the layout with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private ToolItemVaccineRecordTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView circle, @NonNull RoundConstraintLayout container,
      @NonNull TextView date, @NonNull View line, @NonNull TextView name) {
    this.root = rootView;
    this.circle = circle;
    this.container = container;
    this.date = date;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemVaccineRecordTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemVaccineRecordTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but the root is not attached here, so the
    // returned view is the layout root. addView runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tool_item_vaccine_record_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemVaccineRecordTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookups in the order circle, container, date, line, name. If date is absent,
    // for example, id still equals R.id.date when the block is left.
    missingId: {
      id = R.id.circle;
      RoundCircleView circle = rootView.findViewById(id);
      if (circle == null) {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ToolItemVaccineRecordTimeLineBinding((ConstraintLayout) rootView, circle,
          container, date, line, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
				.concat(missingId));
  }
}
