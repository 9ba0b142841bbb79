/*
 * Binds the tool_item_money_book2 layout, a ConstraintLayout with three TextViews and an
 * ImageView, to typed fields. inflate builds the tree and calls bind, which resolves the children
 * and builds the binding. The field names dateText, extraText and moneyText differ from the ids
 * date, extra and money they are looked up by. Renaming an id in the layout therefore has to be
 * matched in bind, not in the field name.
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

public final class ToolItemMoneyBook2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView moneyText;

  private ToolItemMoneyBook2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull TextView extraText, @NonNull ImageView icon, @NonNull TextView moneyText) {
    this.rootView = rootView;
    this.dateText = dateText;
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
  public static ToolItemMoneyBook2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemMoneyBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the return value is the layout root. Attaching
    // is handled by hand next.
    View root = inflater.inflate(R.layout.tool_item_money_book2, parent, false);
    // A null parent together with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemMoneyBook2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // The dateText field is found by R.id.date.
      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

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

      // The cast needs a ConstraintLayout at the top of the tree, or ClassCastException is thrown.
      return new ToolItemMoneyBook2Binding((ConstraintLayout) rootView, dateText, extraText, icon,
          moneyText);
    }
    // id is the lookup that returned null; for example, with icon missing the message ends in the
    // resource name for R.id.icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
