/*
 * Binds the tool_item_gift_money_total_year layout, whose root is itself a RoundTextView with no
 * children to look up. inflate builds the view and hands it to bind, which only checks the root
 * for null and casts it.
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

public final class ToolItemGiftMoneyTotalYearBinding implements ViewBinding {
  @NonNull
  private final RoundTextView root;

  @NonNull
  public final RoundTextView container;

  private ToolItemGiftMoneyTotalYearBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView container) {
    this.root = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemGiftMoneyTotalYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGiftMoneyTotalYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_gift_money_total_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGiftMoneyTotalYearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Only a null root reaches this throw; there are no child ids to check.
      throw new NullPointerException(StringCipher.decryptString(""));
    }

    // The same view serves as both root and container, so both fields refer to one RoundTextView;
    // a root of another type throws ClassCastException here.
    RoundTextView container = (RoundTextView) rootView;

    return new ToolItemGiftMoneyTotalYearBinding((RoundTextView) rootView, container);
  }
}
