/*
 * Gives typed access to the views of the tool_item_travel_mainfest layout, under a
 * ConstraintLayout root. The field itemText is the RoundTextView with id item_tv, and selectIcon
 * is the ImageView with id select_iv. The inflate overloads create the view tree and pass its root
 * to bind, which checks each id in turn and throws if one is absent.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemTravelMainfestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView itemText;

  @NonNull
  public final ImageView selectIcon;

  private ToolItemTravelMainfestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemTv, @NonNull ImageView selectIv) {
    this.root = rootView;
    this.itemText = itemTv;
    this.selectIcon = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemTravelMainfestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelMainfestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent supplies layout params, while the method still gets back the
    // layout root. The root is added to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_travel_mainfest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTravelMainfestBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the first of item_tv and select_iv that findViewById
    // could not find.
    missingId: {
      id = R.id.item_tv;
      RoundTextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      return new ToolItemTravelMainfestBinding((ConstraintLayout) rootView, itemTv, selectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
				.concat(missingId));
  }
}
