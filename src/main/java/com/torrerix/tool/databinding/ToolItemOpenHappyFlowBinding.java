/*
 * Binds the flow item layout: a ConstraintLayout root holding a RoundTextView and a
 * RoundImageView, kept in final fields. Callers either call inflate, which creates the view tree
 * and hands it to bind, or call bind on a view they already have. bind resolves the children, and
 * the private constructor only stores them.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemOpenHappyFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView backgroundText;

  @NonNull
  public final RoundImageView icon;

  private ToolItemOpenHappyFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView backgroundText, @NonNull RoundImageView icon) {
    this.rootView = rootView;
    this.backgroundText = backgroundText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemOpenHappyFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemOpenHappyFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attachToParent true it must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.tool_item_open_happy_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemOpenHappyFlowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bg1 then iv1. The first one that returns null jumps past the return
    // with id left at that id, so getResourceName below reports exactly which child the layout
    // lacks.
    missingId: {
      id = R.id.bg1;
      RoundTextView backgroundText = rootView.findViewById(id);
      if (backgroundText == null) {
        break missingId;
      }

      id = R.id.iv1;
      RoundImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a view of another type
      // throws ClassCastException here.
      return new ToolItemOpenHappyFlowBinding((ConstraintLayout) rootView, backgroundText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
