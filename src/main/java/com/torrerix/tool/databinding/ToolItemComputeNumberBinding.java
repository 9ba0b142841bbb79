/*
 * Binds a number-cell layout whose root FrameLayout doubles as the item layout, with a delete
 * image and a number text view inside it. bind takes the root itself as itemLayout without any
 * lookup, then looks up only the two children. A missing-view failure can therefore name only
 * image_item_delete or tv_item_number.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemComputeNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root returned by getRoot, exposed under a second name.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView numberView;

  private ToolItemComputeNumberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemComputer, @NonNull ImageView imageItemDelete,
      @NonNull TextView tvItemNumber) {
    this.rootView = rootView;
    this.itemLayout = flItemComputer;
    this.deleteImageView = imageItemDelete;
    this.numberView = tvItemNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemComputeNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // There is no findViewById and no null check here, so the cast is the only test. A root that
      // is not a FrameLayout throws ClassCastException before any child is checked.
      FrameLayout flItemComputer = (FrameLayout) rootView;

      id = R.id.image_item_delete;
      ImageView imageItemDelete = rootView.findViewById(id);
      if (imageItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_number;
      TextView tvItemNumber = rootView.findViewById(id);
      if (tvItemNumber == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so both arguments point to the
      // same FrameLayout.
      return new ToolItemComputeNumberBinding((FrameLayout) rootView, flItemComputer,
          imageItemDelete, tvItemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }

  @NonNull
  public static ToolItemComputeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemComputeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_compute_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
