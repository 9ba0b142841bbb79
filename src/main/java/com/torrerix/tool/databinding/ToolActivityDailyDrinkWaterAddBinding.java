/*
 * Connects the views of the daily drink-water add layout to typed fields for use by a screen.
 * These include an add button, two rounded containers, two icons, a wheel picker, a RecyclerView
 * and a type label. inflate builds the tree from that layout and hands its root to bind. bind
 * resolves all nine views by id in declaration order and only constructs the holder once every
 * lookup succeeds. Otherwise it throws with the resource name of the first missing id. Fields are
 * final and non-null, so callers can use any of them without checks once they hold an instance.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityDailyDrinkWaterAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView pencil;

  @NonNull
  public final WheelPicker picker;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView type;

  private ToolActivityDailyDrinkWaterAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull RoundConstraintLayout container,
      @NonNull RoundConstraintLayout container2, @NonNull ImageView icon,
      @NonNull ImageView pencil, @NonNull WheelPicker picker, @NonNull RecyclerView recycler,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.container = container;
    this.container2 = container2;
    this.icon = icon;
    this.pencil = pencil;
    this.picker = picker;
    this.recycler = recycler;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityDailyDrinkWaterAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without container layout params and not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityDailyDrinkWaterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the attach step explicit;
    // when attachToParent is true, parent must not be null or the addView call fails.
    View root = inflater.inflate(R.layout.tool_activity_daily_drink_water_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityDailyDrinkWaterAddBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so its value at a break is the one that was not found.
    // If add, back, container and container2 resolve but icon does not, the exception names icon
    // and the remaining four lookups never run.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // container and container2 share a view type but have separate ids, so each is searched and
      // checked on its own.
      id = R.id.container2;
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pencil;
      ImageView pencil = rootView.findViewById(id);
      if (pencil == null) {
        break missingId;
      }

      id = R.id.picker;
      WheelPicker picker = rootView.findViewById(id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, regardless of whether all
      // nine child views exist.
      return new ToolActivityDailyDrinkWaterAddBinding((ConstraintLayout) rootView, add, back,
          container, container2, icon, pencil, picker, recycler, type);
    }
    // Reached only after a break; getResourceName converts the failing id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
