/*
 * Gives typed access to the views of the tool_item_travel_account_item layout, under a
 * ConstraintLayout root. The field icon is the ImageView with id iv, money is the TextView with id
 * money, and text is the TextView with id tv. Either inflate overload feeds the new root to bind,
 * which looks each child up once and throws, naming the first one missing.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemTravelAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView text;

  private ToolItemTravelAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView money, @NonNull TextView text) {
    this.root = rootView;
    this.icon = icon;
    this.money = money;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemTravelAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params and
    // still returns the root, not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_travel_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTravelAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv, money, tv, and id is updated before each one, so breaking out
    // leaves the id that failed.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ToolItemTravelAccountItemBinding((ConstraintLayout) rootView, iv, money, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
				.concat(missingId));
  }
}
