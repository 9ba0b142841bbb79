/*
 * Binds the diet-plan month item layout, whose root view is itself a RoundTextView with no
 * children to look up. inflate creates that view and passes it to bind, which exposes the same
 * object through both getRoot and itemText.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemPregnancyDietPlanMonthBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView itemText;

  private ToolItemPregnancyDietPlanMonthBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemPregnancyDietPlanMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemPregnancyDietPlanMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_pregnancy_diet_plan_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemPregnancyDietPlanMonthBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null view would end up stored in
    // both fields. Here it fails at once instead.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decryptString(""));
    }
    // Both casts target the same object, so rootView and itemText are one view. A root of any
    // other type throws ClassCastException.
    RoundTextView rootTextView = (RoundTextView) rootView;
    RoundTextView itemText = (RoundTextView) rootView;

    return new ToolItemPregnancyDietPlanMonthBinding(rootTextView, itemText);
  }
}
