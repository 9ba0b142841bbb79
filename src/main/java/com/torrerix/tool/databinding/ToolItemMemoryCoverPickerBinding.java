/*
 * Wraps the tool_item_memory_cover_picker layout, a ConstraintLayout root with a single
 * RoundImageView named img. The inflate methods produce the tree and delegate to bind, which looks
 * up img and builds the binding.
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
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemMemoryCoverPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView img;

  private ToolItemMemoryCoverPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemMemoryCoverPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemMemoryCoverPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always this layout's top view; the
    // optional attach happens just below.
    View root = inflater.inflate(R.layout.tool_item_memory_cover_picker, parent, false);
    // Setting attachToParent to true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemMemoryCoverPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // bind throws ClassCastException if rootView is not a ConstraintLayout.
      return new ToolItemMemoryCoverPickerBinding((ConstraintLayout) rootView, img);
    }
    // Only img is looked up, so on this path id is always R.id.img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
