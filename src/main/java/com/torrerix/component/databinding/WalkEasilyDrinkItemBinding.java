/*
 * Wraps the walk_easily_drink_item layout, whose root is itself an ImageView, so no child lookups
 * are needed. bind checks for null and casts the root, and the root and walkEasilyItemImg end up
 * as the same object.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class WalkEasilyDrinkItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView walkEasilyItemImg;

  private WalkEasilyDrinkItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView walkEasilyItemImg) {
    this.rootView = rootView;
    this.walkEasilyItemImg = walkEasilyItemImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkEasilyDrinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkEasilyDrinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.walk_easily_drink_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkEasilyDrinkItemBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException, before the cast.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decryptString(""));
    }

    // No findViewById call is made, because the layout's only view is the root; a root that is not
    // an ImageView throws a ClassCastException here.
    ImageView walkEasilyItemImg = (ImageView) rootView;

    return new WalkEasilyDrinkItemBinding((ImageView) rootView, walkEasilyItemImg);
  }
}
