/*
 * Holds the select-last-date layout's back image and two rounded text views in final fields.
 * inflate inflates tool_activity_born_baby_plan_select_last_date and passes the root to bind. bind
 * finds each child by id and either builds the binding through the private constructor or throws,
 * naming the first view it could not find. The constructor is reached only from bind, so every
 * field is non-null once an instance exists.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityBornBabyPlanSelectLastDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final RoundTextView yes;

  private ToolActivityBornBabyPlanSelectLastDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView date, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityBornBabyPlanSelectLastDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityBornBabyPlanSelectLastDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies matching LayoutParams; attachToParent true therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_born_baby_plan_select_last_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityBornBabyPlanSelectLastDateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id in `id`.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ToolActivityBornBabyPlanSelectLastDateBinding((ConstraintLayout) rootView, back,
          date, yes);
    }
    // Example: if back is found but date is not, id still holds R.id.date, so the message ends
    // with a name of the form package:id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
