/*
 * Binds the tool_item_goods_checklist_item layout's views, mainly three text inputs plus a
 * clickable circle and its icon, to typed fields. inflate creates the tree and forwards its root
 * to bind, which finds each child by id and throws on the first absent one. A binding is built
 * only when all five children exist, so its fields are never null.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemGoodsChecklistItemBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a plain ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView click;

  @NonNull
  public final ImageView clickIv;

  /**
   * Editable inputs; the binding only holds references, so reading or writing their text is left
   * to the caller.
   */
  @NonNull
  public final EditText itemMoney;

  @NonNull
  public final EditText itemName;

  @NonNull
  public final EditText itemNumber;

  private ToolItemGoodsChecklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView click, @NonNull ImageView clickIv, @NonNull EditText itemMoney,
      @NonNull EditText itemName, @NonNull EditText itemNumber) {
    this.rootView = rootView;
    this.click = click;
    this.clickIv = clickIv;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGoodsChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGoodsChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the item root; the parent, if given, only
    // shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.tool_item_goods_checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGoodsChecklistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, click through item_number, and the first missing one stops the
    // search.
    missingId: {
      id = R.id.click;
      RoundCircleView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.click_iv;
      ImageView clickIv = rootView.findViewById(id);
      if (clickIv == null) {
        break missingId;
      }

      id = R.id.item_money;
      EditText itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_name;
      EditText itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      EditText itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout or a subclass; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ToolItemGoodsChecklistItemBinding((ConstraintLayout) rootView, click, clickIv,
          itemMoney, itemName, itemNumber);
    }
    // Converts the failing numeric id into its resource name, so the NullPointerException names
    // the view, for example item_money if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
