/*
 * Gives typed access to the icon, the round stroke view and the type label of the
 * tool_item_daily_drink_water_icon layout. inflate builds the tree and calls bind. bind tries
 * icon, stroke and type in that order and returns a binding with all three and the root. It throws
 * as soon as one lookup comes back null.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemDailyDrinkWaterIconBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundCircleView stroke;

  @NonNull
  public final TextView type;

  /**
   * Private, so the only instances are those bind creates after all three lookups succeed.
   */
  private ToolItemDailyDrinkWaterIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RoundCircleView stroke, @NonNull TextView type) {
    this.rootView = rootView;
    this.icon = icon;
    this.stroke = stroke;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemDailyDrinkWaterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemDailyDrinkWaterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent here gives the root matching layout params while it stays detached; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.tool_item_daily_drink_water_icon, parent, false);
    // A true attachToParent with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemDailyDrinkWaterIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.stroke;
      RoundCircleView stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout.
      return new ToolItemDailyDrinkWaterIconBinding((ConstraintLayout) rootView, icon, stroke, type);
    }
    // For example, if icon and stroke are found but type is not, id is R.id.type and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
