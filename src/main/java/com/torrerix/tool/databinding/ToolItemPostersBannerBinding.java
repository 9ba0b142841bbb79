/*
 * Binds the posters banner item layout, a ConstraintLayout root whose single RoundImageView is
 * exposed as itemImage. inflate turns the layout resource into views and delegates to bind, which
 * is also the entry point for a view that is already inflated.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemPostersBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView itemImage;

  private ToolItemPostersBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemPostersBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemPostersBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflation can use parent for layout params without
    // adding the view twice. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_posters_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemPostersBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_iv;
      RoundImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      return new ToolItemPostersBannerBinding((ConstraintLayout) rootView, itemImage);
    }
    // Reached only when the item_iv lookup returned null. The resource name of that id is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
