/*
 * Wraps the inflated tool_item_fu_ji_red_bag layout, whose root is itself a RoundImageView, so the
 * binding holds no child views and exposes only that root. Both inflate overloads end in bind,
 * which checks the view for null and casts it, and getRoot returns that same instance afterwards.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * A view binding class for the layout tool_item_fu_ji_red_bag.xml.
 */
public final class ToolItemFuJiRedBagBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  private ToolItemFuJiRedBagBinding(@NonNull RoundImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFuJiRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuJiRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.tool_item_fu_ji_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuJiRedBagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decode(""));
    }
    // A root of any other type fails here with a ClassCastException.
    return new ToolItemFuJiRedBagBinding((RoundImageView) rootView);
  }
}
