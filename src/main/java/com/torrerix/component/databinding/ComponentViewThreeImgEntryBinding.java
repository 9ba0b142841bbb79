/*
 * Binds the component_view_three_img_entry layout, a ConstraintLayout root with three ImageViews:
 * img1, img2 and img3. The inflate overloads inflate the layout, attach it on request, and return
 * bind's result. bind checks the ids in a fixed order and throws a NullPointerException with the
 * first missing id's resource name, so every field of a returned instance is non-null.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentViewThreeImgEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  private ComponentViewThreeImgEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentViewThreeImgEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewThreeImgEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. The explicit addView
    // below then depends on parent being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_view_three_img_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewThreeImgEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked img1, img2, img3. For example, if img2 and img3 are both absent, the block
    // exits at img2, and only img2 is named in the exception.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ComponentViewThreeImgEntryBinding((ConstraintLayout) rootView, img1, img2, img3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
