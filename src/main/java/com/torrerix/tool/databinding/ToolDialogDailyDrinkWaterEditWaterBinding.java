/*
 * Binds the input and yes views of the tool_dialog_daily_drink_water_edit_water layout, the yes
 * view as yesButton, and keeps the root as a RoundConstraintLayout. Both inflate methods end in
 * bind. bind finds the two children by id and either returns a complete binding or throws a
 * NullPointerException naming the first id that is missing.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogDailyDrinkWaterEditWaterBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundEditText input;

  @NonNull
  public final RoundTextView yesButton;

  private ToolDialogDailyDrinkWaterEditWaterBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText input, @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.input = input;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogDailyDrinkWaterEditWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates a detached root with no parent layout params, so the caller must add the root
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogDailyDrinkWaterEditWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent. That
    // root is what bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.tool_dialog_daily_drink_water_edit_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogDailyDrinkWaterEditWaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // input is checked before yes, so if both are missing, only input is named in the error.
    missingId: {
      id = R.id.input;
      RoundEditText input = (RoundEditText) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = (RoundTextView) rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when both views exist. A root that is not a RoundConstraintLayout makes the
      // cast throw ClassCastException.
      return new ToolDialogDailyDrinkWaterEditWaterBinding((RoundConstraintLayout) rootView, input,
          yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
