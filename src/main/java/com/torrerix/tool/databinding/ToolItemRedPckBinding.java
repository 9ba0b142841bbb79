/*
 * Gives typed access to three views of the tool_item_red_pck layout, whose root is a
 * RoundConstraintLayout rather than a plain ConstraintLayout. Inflation passes the root to bind.
 * bind looks up item_date and item_money as TextViews and item_delete as an ImageView, in that
 * order, and builds the binding only when all three exist.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemRedPckBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final TextView itemMoney;

  private ToolItemRedPckBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView itemDate, @NonNull ImageView itemDelete, @NonNull TextView itemMoney) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDelete = itemDelete;
    this.itemMoney = itemMoney;
  }

  /**
   * The return type is narrowed to RoundConstraintLayout, so callers get the round layout without
   * a cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedPckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedPckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; a true attachToParent attaches through addView and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tool_item_red_pck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedPckBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RoundConstraintLayout.
      return new ToolItemRedPckBinding((RoundConstraintLayout) rootView, itemDate, itemDelete,
          itemMoney);
    }
    // Lookups run date, delete, money. If item_delete and item_money are both absent, id holds
    // R.id.item_delete and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
