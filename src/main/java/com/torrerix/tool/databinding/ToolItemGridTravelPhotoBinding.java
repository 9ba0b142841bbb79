/*
 * Binds the two image views of the tool_item_grid_travel_photo layout, a rounded item image and a
 * selection image, to typed fields. inflate inflates the layout and hands its root to bind. bind
 * checks both ids before it builds the binding.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemGridTravelPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundImageView, so the view with id item_iv must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RoundImageView itemIv;

  @NonNull
  public final ImageView selectIv;

  private ToolItemGridTravelPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView itemIv, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGridTravelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGridTravelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the photo root; addView attaches it afterwards only
    // on request.
    View root = inflater.inflate(R.layout.tool_item_grid_travel_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGridTravelPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Two lookups; if item_iv is absent, select_iv is never searched and the error names item_iv.
    missingId: {
      id = R.id.item_iv;
      RoundImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      return new ToolItemGridTravelPhotoBinding((ConstraintLayout) rootView, itemIv, selectIv);
    }
    // Only reached by a break, so id is the missing view's id and getResourceName gives its name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
