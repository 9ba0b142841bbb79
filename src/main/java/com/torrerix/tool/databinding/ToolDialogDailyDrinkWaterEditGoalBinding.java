/*
 * Binds the six child views of the tool_dialog_daily_drink_water_edit_goal layout, three of them
 * RoundEditText inputs (edit_goal, gender, weight), to typed fields. The root is kept as a
 * RoundConstraintLayout. inflate passes its result to bind, which resolves the ids in a fixed
 * order. bind throws a NullPointerException with the resource name of the first id it cannot find,
 * so a binding is never returned with any field left null.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogDailyDrinkWaterEditGoalBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Bound from edit_goal, while the jisuan id further down is bound to calculateButton. Field
   * names do not always equal their ids.
   */
  @NonNull
  public final RoundEditText editGoal;

  @NonNull
  public final RoundEditText gender;

  @NonNull
  public final RoundTextView calculateButton;

  @NonNull
  public final TextView mlText;

  @NonNull
  public final RoundEditText weight;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Private, so every instance comes from bind, which guarantees that each field is non-null.
   */
  private ToolDialogDailyDrinkWaterEditGoalBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText editGoal, @NonNull RoundEditText gender,
      @NonNull RoundTextView calculateButton, @NonNull TextView mlText,
      @NonNull RoundEditText weight, @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.editGoal = editGoal;
    this.gender = gender;
    this.calculateButton = calculateButton;
    this.mlText = mlText;
    this.weight = weight;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogDailyDrinkWaterEditGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogDailyDrinkWaterEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params of the inflated root. Whether the root joins the
    // parent is decided by attachToParent just below.
    View root = inflater.inflate(R.layout.tool_dialog_daily_drink_water_edit_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogDailyDrinkWaterEditGoalBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The search order is edit_goal, gender, jisuan, ml, weight, yes. For example, if gender and
    // weight are both absent, the break at gender ends the search and weight is never checked.
    missingId: {
      id = R.id.edit_goal;
      RoundEditText editGoal = (RoundEditText) rootView.findViewById(id);
      if (editGoal == null) {
        break missingId;
      }

      id = R.id.gender;
      RoundEditText gender = (RoundEditText) rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      // This lookup fills calculateButton.
      id = R.id.jisuan;
      RoundTextView calculateButton = (RoundTextView) rootView.findViewById(id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.ml;
      TextView mlText = (TextView) rootView.findViewById(id);
      if (mlText == null) {
        break missingId;
      }

      id = R.id.weight;
      RoundEditText weight = (RoundEditText) rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = (RoundTextView) rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // This line runs only after all six lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a RoundConstraintLayout.
      return new ToolDialogDailyDrinkWaterEditGoalBinding((RoundConstraintLayout) rootView,
          editGoal, gender, calculateButton, mlText, weight, yesButton);
    }
    // getResourceName turns the stored id into its package:type/entry name, which is appended to
    // the result of decryptString to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
