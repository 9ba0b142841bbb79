/*
 * Gives typed access to the views of the tool_item_red_packet_sticker layout: a RoundCircleView
 * with id item_bg and an ImageView with id item_iv. The inflate overloads build the layout and
 * pass the root to bind. bind finds item_bg and then item_iv, and wraps both with the root.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemRedPacketStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView itemBg;

  @NonNull
  public final ImageView itemIv;

  private ToolItemRedPacketStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView itemBg, @NonNull ImageView itemIv) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedPacketStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedPacketStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so addView attaches only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.tool_item_red_packet_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedPacketStickerBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.item_bg;
      RoundCircleView itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      // Both views were found, but the root must also be a ConstraintLayout for this cast to
      // succeed.
      return new ToolItemRedPacketStickerBinding((ConstraintLayout) rootView, itemBg, itemIv);
    }
    // If item_bg is missing, the break leaves id at R.id.item_bg, item_iv is never searched, and
    // only item_bg is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
