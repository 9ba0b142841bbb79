/*
 * Binds the tool_activity_ruler layout and exposes only its ConstraintLayout root, because the
 * class declares no child view fields and bind does no lookups.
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

public final class ToolActivityRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ToolActivityRulerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityRulerBinding bind(@NonNull View rootView) {
    // With no views to look up, this null check is the only validation. A null root fails here
    // rather than at a later use.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decryptString(""));
    }

    // The cast requires the layout root to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new ToolActivityRulerBinding((ConstraintLayout) rootView);
  }
}
