/*
 * Wraps the tool_item_fu_kang_state_kids_saying layout: a RoundConstraintLayout root with one
 * TextView, saying. bind is the single place that checks the view tree; inflate only inflates and
 * delegates to it, so a binding returned by either has a non-null saying field.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemFuKangStateKidsSayingBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView saying;

  private ToolItemFuKangStateKidsSayingBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView saying) {
    this.root = rootView;
    this.saying = saying;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemFuKangStateKidsSayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuKangStateKidsSayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params. Passing true here would make inflate return
    // parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.tool_item_fu_kang_state_kids_saying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuKangStateKidsSayingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.saying;
      TextView saying = rootView.findViewById(id);
      if (saying == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RoundConstraintLayout. bind called on any
      // other view type throws ClassCastException here, even when saying is found.
      return new ToolItemFuKangStateKidsSayingBinding((RoundConstraintLayout) rootView, saying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
    .concat(missingId));
  }
}
