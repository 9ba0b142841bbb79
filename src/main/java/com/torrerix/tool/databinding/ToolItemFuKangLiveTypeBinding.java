/*
 * Wraps the tool_item_fu_kang_live_type layout, whose ConstraintLayout root holds a single
 * RoundTextView with id type. inflate inflates the layout and passes the root to bind, which
 * either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemFuKangLiveTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView type;

  private ToolItemFuKangLiveTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView type) {
    this.root = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemFuKangLiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root's layout attributes then
    // produce no layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuKangLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_fu_kang_live_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuKangLiveTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.type;
      // findViewById infers RoundTextView here, so a view with this id but of another type throws
      // ClassCastException at this assignment rather than being treated as missing.
      RoundTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ToolItemFuKangLiveTypeBinding((ConstraintLayout) rootView, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
    .concat(missingId));
  }
}
