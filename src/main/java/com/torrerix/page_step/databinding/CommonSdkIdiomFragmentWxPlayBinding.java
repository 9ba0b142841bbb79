/*
 * Wraps a layout that exposes only its root, so bind does no child lookups. The inflate methods
 * create the layout and route to bind, which only checks that root and casts it.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkIdiomFragmentWxPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonSdkIdiomFragmentWxPlayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkIdiomFragmentWxPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkIdiomFragmentWxPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and then attached by hand. parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_idiom_fragment_wx_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkIdiomFragmentWxPlayBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at runtime, so this check is what turns a null root into an
    // exception here instead of a failure later.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decrypt(""));
    }
    // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
    return new CommonSdkIdiomFragmentWxPlayBinding((ConstraintLayout) rootView);
  }
}
