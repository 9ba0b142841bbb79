/*
 * Wraps the tool_activity_image_select_proxy layout, which has no child ids bound, so the binding
 * holds only its ConstraintLayout root. The inflate overloads inflate the layout and pass it to
 * bind, which performs only a null check and a cast.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityImageSelectProxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ToolActivityImageSelectProxyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityImageSelectProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityImageSelectProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value. The explicit
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_activity_image_select_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityImageSelectProxyBinding bind(@NonNull View rootView) {
    // No child lookups are made here, so the only failure checked is a null root. That case throws
    // a NullPointerException whose message is the decryptString result.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decryptString(""));
    }

    // The cast throws a ClassCastException if the root is not a ConstraintLayout.
    return new ToolActivityImageSelectProxyBinding((ConstraintLayout) rootView);
  }
}
