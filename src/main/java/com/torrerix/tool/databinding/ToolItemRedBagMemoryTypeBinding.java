/*
 * Gives typed access to the tool_item_red_bag_memory_type layout, whose root is itself the
 * TextView exposed as typeText. Both inflate overloads pass the root to bind, which checks it for
 * null and casts it; no child lookup takes place.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemRedBagMemoryTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView typeText;

  private ToolItemRedBagMemoryTypeBinding(@NonNull TextView rootView,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedBagMemoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedBagMemoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching. addView then needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_red_bag_memory_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedBagMemoryTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decode(""));
    }

    // A root that is not a TextView throws ClassCastException; rootView and typeText then hold the
    // same object.
    TextView typeText = (TextView) rootView;

    return new ToolItemRedBagMemoryTypeBinding((TextView) rootView, typeText);
  }
}
