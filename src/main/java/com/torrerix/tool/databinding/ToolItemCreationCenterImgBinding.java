/*
 * Gives typed access to the cancel text, the image and the SlideLayout of the
 * tool_item_creation_center_img layout. Both inflate overloads end in bind, which checks the three
 * ids in order and builds the binding only when all are found. Otherwise it throws an exception
 * that carries the missing id's resource name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemCreationCenterImgBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind obtains it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final SlideLayout slideLayout;

  /**
   * Only bind calls this, so every field holds a view that passed its null check.
   */
  private ToolItemCreationCenterImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundImageView img,
      @NonNull SlideLayout slideLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.img = img;
    this.slideLayout = slideLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemCreationCenterImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemCreationCenterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is left to the explicit
    // addView call below.
    View root = inflater.inflate(R.layout.tool_item_creation_center_img, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemCreationCenterImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      // Needs the root view itself to be a ConstraintLayout, otherwise the cast fails.
      return new ToolItemCreationCenterImgBinding((ConstraintLayout) rootView, cancel, img,
          slideLayout);
    }
    // If cancel is found but img is not, the slideLayout lookup is skipped and id still holds
    // R.id.img.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the result of decryptString with the resource name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
