/*
 * Wraps the tool_item_happy_close_bannar layout, whose root is itself an ImageView. bind casts
 * that root and stores it both as rootView and as the public image field, so both refer to the
 * same view.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemHappyCloseBannarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ToolItemHappyCloseBannarBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyCloseBannarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyCloseBannarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; a null parent in that case
    // fails at addView.
    View root = inflater.inflate(R.layout.tool_item_happy_close_bannar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyCloseBannarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decryptString(""));
    }

    // No lookup by id: the root view is the image, so a root that is not an ImageView throws
    // ClassCastException.
    ImageView image = (ImageView) rootView;

    return new ToolItemHappyCloseBannarBinding((ImageView) rootView, image);
  }
}
