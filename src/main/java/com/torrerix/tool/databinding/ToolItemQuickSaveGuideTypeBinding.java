/*
 * Gives typed access to the tool_item_quick_save_guide_type layout, whose root is itself the
 * RoundTextView exposed as type. Both inflate overloads pass the inflated root to bind, which only
 * casts it, so no child lookup can fail here.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemQuickSaveGuideTypeBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView type;

  private ToolItemQuickSaveGuideTypeBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemQuickSaveGuideTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemQuickSaveGuideTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout params. The later addView needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_quick_save_guide_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemQuickSaveGuideTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decode(""));
    }

    // The cast throws ClassCastException if the layout root is not a RoundTextView; rootView and
    // type then refer to the same object.
    RoundTextView type = (RoundTextView) rootView;

    return new ToolItemQuickSaveGuideTypeBinding((RoundTextView) rootView, type);
  }
}
