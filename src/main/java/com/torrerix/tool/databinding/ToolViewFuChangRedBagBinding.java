/*
 * Binds the tool_view_fu_chang_red_bag layout, whose root is a RoundConstraintLayout, to two typed
 * child views. inflate builds the hierarchy and calls bind. bind checks recycler and then
 * unFinish, and stops with an exception naming the first id it cannot find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewFuChangRedBagBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView unFinish;

  /**
   * Called only from bind, after both children have been null-checked.
   */
  private ToolViewFuChangRedBagBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RoundTextView unFinish) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.unFinish = unFinish;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFuChangRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
   * root as the returned view for bind.
   */
  @NonNull
  public static ToolViewFuChangRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_fu_chang_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewFuChangRedBagBinding bind(@NonNull View rootView) {
    // The first view id not found in the layout is reported in the exception.
    int id;
    // If recycler is absent, unFinish is never looked up and the exception names recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.unFinish;
      RoundTextView unFinish = rootView.findViewById(id);
      if (unFinish == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ToolViewFuChangRedBagBinding((RoundConstraintLayout) rootView, recycler, unFinish);
    }
    // The message is built from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
