/*
 * Wraps the row layout tool_item_money_record so callers reach its two image views and one text
 * view through fields instead of repeated lookups. Both inflate overloads lead into bind, which
 * resolves every child once and stores it in a final field. getRoot then returns the top-level
 * ConstraintLayout for callers to place in a hierarchy.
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

public final class ToolItemMoneyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView money;

  private ToolItemMoneyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView del,
      @NonNull ImageView icon, @NonNull TextView money) {
    this.rootView = rootView;
    this.del = del;
    this.icon = icon;
    this.money = money;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching happens below only when asked, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tool_item_money_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemMoneyRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ToolItemMoneyRecordBinding((ConstraintLayout) rootView, del, icon, money);
    }
    // id still holds the lookup that failed, so getResourceName names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
