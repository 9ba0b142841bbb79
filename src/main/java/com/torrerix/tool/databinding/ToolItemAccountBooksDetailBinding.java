/*
 * Holds the five child views of the detail card layout, whose root is a RoundConstraintLayout.
 * inflate builds the tree and hands it to bind, which looks up container, date, date_tv, money_tv
 * and week in that order. bind throws on the first id not found and names it, so a returned
 * binding has every field set.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemAccountBooksDetailBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * A LinearLayout, so bind casts to it; views added here at runtime are laid out by LinearLayout
   * rules rather than by constraints.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  /**
   * dateText holds the date_tv view and moneyText holds money_tv; date is a separate view with id
   * date.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView week;

  private ToolItemAccountBooksDetailBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView date, @NonNull TextView dateTv,
      @NonNull TextView moneyTv, @NonNull TextView week) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.dateText = dateTv;
    this.moneyText = moneyTv;
    this.week = week;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemAccountBooksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemAccountBooksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout params from the parent
    // without adding it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tool_item_account_books_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemAccountBooksDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = (TextView) rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = (TextView) rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RoundConstraintLayout, even
      // when all five children were found.
      return new ToolItemAccountBooksDetailBinding((RoundConstraintLayout) rootView, container,
          date, dateTv, moneyTv, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
