/*
 * Gives typed access to four views of the tool_item_save_money_can_adault_wish layout: three
 * RoundTextViews with ids agree, container and dis, and a TextView with id name. Inflation hands
 * the root to bind. bind finds the views in that order, stops at the first one missing, and
 * otherwise wraps all four with the root.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemSaveMoneyCanAdaultWishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView agree;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView dis;

  @NonNull
  public final TextView name;

  /**
   * Private, and bind is the only caller, so every field is non-null once an instance exists.
   */
  private ToolItemSaveMoneyCanAdaultWishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView agree, @NonNull RoundTextView container, @NonNull RoundTextView dis,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.agree = agree;
    this.container = container;
    this.dis = dis;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemSaveMoneyCanAdaultWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemSaveMoneyCanAdaultWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflater from adding the view; addView below does it, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_save_money_can_adault_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemSaveMoneyCanAdaultWishBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.agree;
      RoundTextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // All four lookups passed; the root must also be a ConstraintLayout or this cast throws.
      return new ToolItemSaveMoneyCanAdaultWishBinding((ConstraintLayout) rootView, agree, container,
          dis, name);
    }
    // Example: if dis and name are both missing, the break after the dis lookup leaves id at
    // R.id.dis. The message then names dis, and name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
