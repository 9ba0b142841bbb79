/*
 * Holds typed references to the root ConstraintLayout of tool_dialog_daily_good_bag and four of
 * its child views. Both inflate overloads build the view tree and pass its root to bind, which
 * looks the children up by id in a fixed order. A missing child ends in a NullPointerException, so
 * a binding is never returned half filled.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogDailyGoodBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final TextView text;

  private ToolDialogDailyGoodBagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull ImageView container, @NonNull ImageView dismiss, @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.container = container;
    this.dismiss = dismiss;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogDailyGoodBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogDailyGoodBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true LayoutInflater returns the parent rather than
    // the layout root, and bind needs the root; passing parent still lets the root get layout
    // params from it.
    View root = inflater.inflate(R.layout.tool_dialog_daily_good_bag, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogDailyGoodBagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that failed: if btn is
    // found but container is not, id ends as R.id.container.
    missingId: {
      id = R.id.btn;
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ToolDialogDailyGoodBagBinding((ConstraintLayout) rootView, btn, container,
          dismiss, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, in the package:type/entry
    // form that getResourceName returns.
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
