/*
 * Gives typed access to the icon, the rounded ml text and the plain text of the
 * tool_item_daily_drink_water_record layout. Both inflate overloads end in bind, which finds the
 * three children in a fixed order. bind returns the binding only when none is missing, and
 * otherwise throws naming the first gap.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemDailyDrinkWaterRecordBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view handed to bind and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView ml;

  @NonNull
  public final TextView text;

  /**
   * Private; bind calls it only after icon, ml and text each passed their null check.
   */
  private ToolItemDailyDrinkWaterRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RoundTextView ml, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.ml = ml;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemDailyDrinkWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemDailyDrinkWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching happens only through addView
    // when requested.
    View root = inflater.inflate(R.layout.tool_item_daily_drink_water_record, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemDailyDrinkWaterRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ml;
      RoundTextView ml = rootView.findViewById(id);
      if (ml == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout.
      return new ToolItemDailyDrinkWaterRecordBinding((ConstraintLayout) rootView, icon, ml, text);
    }
    // If icon is found but ml is not, the text lookup is skipped and id holds R.id.ml, which
    // getResourceName resolves to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
