/*
 * Binds the tool_item_new_c_v_adapter layout, whose top element is a RoundConstraintLayout holding
 * two text views and a RoundTextView named copy. inflate creates the tree and hands it to bind,
 * which resolves every child once. Callers then use the public fields and getRoot instead of
 * calling findViewById themselves.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemNewCVAdapterBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView copy;

  @NonNull
  public final TextView title;

  private ToolItemNewCVAdapterBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView content, @NonNull RoundTextView copy, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.copy = copy;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemNewCVAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemNewCVAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the explicit addView so that
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.tool_item_new_c_v_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemNewCVAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so a matching id anywhere in the tree
      // satisfies each check.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      RoundTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a RoundConstraintLayout
      // throws ClassCastException.
      return new ToolItemNewCVAdapterBinding((RoundConstraintLayout) rootView, content, copy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
