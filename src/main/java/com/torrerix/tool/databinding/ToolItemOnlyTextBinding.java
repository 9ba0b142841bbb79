/*
 * Wraps the tool_item_only_text layout, where the root itself is the TextView exposed as itemText,
 * so getRoot and itemText are one object. inflate creates it, attaches it to parent if asked, and
 * hands it to bind.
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

public final class ToolItemOnlyTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemText;

  private ToolItemOnlyTextBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemOnlyTextBinding bind(@NonNull View rootView) {
    // Null input gets an explicit NullPointerException instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decryptString(""));
    }
    TextView rootView_ = (TextView) rootView;

    // No lookup by id happens: the root is reused, and a root that is not a TextView throws
    // ClassCastException at the first cast.
    TextView itemText = (TextView) rootView;

    return new ToolItemOnlyTextBinding(rootView_, itemText);
  }
}
