/*
 * Wraps the tool_item_money_book_linear layout, whose LinearLayout root has no child views bound
 * by id. inflate builds the tree and passes it to bind, which only checks and casts the root.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemMoneyBookLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ToolItemMoneyBookLinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemMoneyBookLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemMoneyBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false, so the value returned is the LinearLayout root itself.
    View root = inflater.inflate(R.layout.tool_item_money_book_linear, parent, false);
    // Calling with attachToParent true and a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemMoneyBookLinearBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case turned into a NullPointerException
    // here.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decryptString(""));
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ToolItemMoneyBookLinearBinding((LinearLayout) rootView);
  }
}
