/*
 * Holds the single TopCropImageView of the component_item_horizontal_style1_img layout, found by
 * the id iv and exposed as image, together with its ConstraintLayout root. inflate builds the tree
 * and passes its root to bind, which fails with the missing id's resource name if the image is
 * absent.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.TopCropImageView;

import unnamed.StringCipher;

public final class ComponentItemHorizontalStyle1ImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id iv. The found view must be a TopCropImageView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TopCropImageView image;

  private ComponentItemHorizontalStyle1ImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView iv) {
    this.rootView = rootView;
    this.image = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemHorizontalStyle1ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemHorizontalStyle1ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.component_item_horizontal_style1_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemHorizontalStyle1ImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      TopCropImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Requires the root of the tree to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ComponentItemHorizontalStyle1ImgBinding((ConstraintLayout) rootView, iv);
    }
    // With a single lookup, the only id that can reach this point is R.id.iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
