/*
 * Binds the tool_dialog_born_baby_plan_notify_pick_range layout by storing its ConstraintLayout
 * root, two TextViews and two WheelPicker views from the aigestudio wheelpicker library. The
 * inflate overloads build the tree and hand it to bind, which looks up all four children before
 * the private constructor runs. A missing child stops bind with an exception instead of a partial
 * binding.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolDialogBornBabyPlanNotifyPickRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dis;

  @NonNull
  public final WheelPicker picker1;

  /**
   * Like picker1, this must be a WheelPicker in the layout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WheelPicker picker2;

  @NonNull
  public final TextView yes;

  private ToolDialogBornBabyPlanNotifyPickRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dis, @NonNull WheelPicker picker1, @NonNull WheelPicker picker2,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.dis = dis;
    this.picker1 = picker1;
    this.picker2 = picker2;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogBornBabyPlanNotifyPickRangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogBornBabyPlanNotifyPickRangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; attaching, when asked, happens
    // separately below.
    View root = inflater.inflate(R.layout.tool_dialog_born_baby_plan_notify_pick_range, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogBornBabyPlanNotifyPickRangeBinding bind(@NonNull View rootView) {
    // Looks up every child view; a missing one is reported by its resource name.
    int id;
    // Only four lookups guard this block; the first one to return null ends it with id holding
    // that lookup's id.
    missingId: {
      id = R.id.dis;
      TextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.picker1;
      WheelPicker picker1 = rootView.findViewById(id);
      if (picker1 == null) {
        break missingId;
      }

      id = R.id.picker2;
      WheelPicker picker2 = rootView.findViewById(id);
      if (picker2 == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ToolDialogBornBabyPlanNotifyPickRangeBinding((ConstraintLayout) rootView, dis,
          picker1, picker2, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing id is appended to the result of StringDecoder.decode and
    // thrown as a NullPointerException.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
