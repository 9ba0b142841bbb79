/*
 * Gives typed access to the four image views of the tool_activity_cover_mall layout. Both inflate
 * overloads end in bind, which finds back, btm, icon and top by id before building the instance.
 * Because the lookups run in that order, only the first missing view is reported when several are
 * absent.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityCoverMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btm;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView top;

  /**
   * Only reachable through bind, so every field set here is non-null.
   */
  private ToolActivityCoverMallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btm, @NonNull ImageView icon, @NonNull ImageView top) {
    this.root = rootView;
    this.back = back;
    this.btm = btm;
    this.icon = icon;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityCoverMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityCoverMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params without attaching the root.
    // The following addView does the attaching only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.tool_activity_cover_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityCoverMallBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block skips the return and leaves id on the lookup that failed. For
    // example, a layout without top passes three checks and reports R.id.top.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btm;
      ImageView btm = rootView.findViewById(id);
      if (btm == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ToolActivityCoverMallBinding((ConstraintLayout) rootView, back, btm, icon, top);
    }
    // Builds the failure message from the missing view's resource name, appended to the decrypted
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
