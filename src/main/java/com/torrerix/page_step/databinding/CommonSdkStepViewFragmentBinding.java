/*
 * Binds the common_sdk_step_view_fragment layout to six typed children: a nested ConstraintLayout,
 * an ImageView, three TextViews and a RoundTextView. Either inflate overload produces the view
 * tree and hands it to bind, which looks each id up in a fixed order. The binding is built only
 * when every lookup succeeds. A missing child ends the search at once, so only the first absent id
 * is reported.
 */
package com.torrerix.page_step.databinding;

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
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.layout and held apart from the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView manIv;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepCountTv;

  @NonNull
  public final RoundTextView stepPermission;

  @NonNull
  public final TextView unit;

  private CommonSdkStepViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView manIv, @NonNull TextView stepCount,
      @NonNull TextView stepCountTv, @NonNull RoundTextView stepPermission,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.layout = layout;
    this.manIv = manIv;
    this.stepCount = stepCount;
    this.stepCountTv = stepCountTv;
    this.stepPermission = stepPermission;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; passing parent here only supplies layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.common_sdk_step_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepViewFragmentBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early.
    int id;
    missingId: {
      // Lookups run in the order layout, man_iv, step_count, step_count_tv, step_permission, unit.
      // If step_count_tv were absent, id would still hold R.id.step_count_tv at the break, and
      // step_permission and unit would never be searched.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.man_iv;
      ImageView manIv = rootView.findViewById(id);
      if (manIv == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = rootView.findViewById(id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.step_count_tv;
      TextView stepCountTv = rootView.findViewById(id);
      if (stepCountTv == null) {
        break missingId;
      }

      id = R.id.step_permission;
      RoundTextView stepPermission = rootView.findViewById(id);
      if (stepPermission == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a ConstraintLayout.
      return new CommonSdkStepViewFragmentBinding((ConstraintLayout) rootView, layout, manIv,
          stepCount, stepCountTv, stepPermission, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
