/*
 * Gives typed access to the tool_item_money_book_daily_item layout: a ConstraintLayout root
 * holding a TextView looked up by R.id.extra, an ImageView icon, and a TextView looked up by
 * R.id.money. The inflate overloads create the tree and call bind, which resolves those ids in
 * order and builds the binding when all are present.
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

public final class ToolItemMoneyBookDailyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView moneyText;

  private ToolItemMoneyBookDailyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraText, @NonNull ImageView icon, @NonNull TextView moneyText) {
    this.rootView = rootView;
    this.extraText = extraText;
    this.icon = icon;
    this.moneyText = moneyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemMoneyBookDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemMoneyBookDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so this returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.tool_item_money_book_daily_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemMoneyBookDailyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // extraText is bound to R.id.extra and moneyText to R.id.money.
      id = R.id.extra;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new ToolItemMoneyBookDailyItemBinding((ConstraintLayout) rootView, extraText, icon,
          moneyText);
    }
    // id is the failed lookup; for example, a tree with extra and icon but no money reports
    // R.id.money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
