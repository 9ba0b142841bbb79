/*
 * Binds the four children of the tool_dialog_red_bag_turn_table_tips layout into final fields: a
 * rounded container, content and title texts, and an image view named diss. Inflation always
 * routes through bind. bind resolves each child by id and builds the binding only when every
 * lookup succeeds. A missing child makes it throw a NullPointerException whose message ends with
 * the child's resource name.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogRedBagTurnTableTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundConstraintLayout nested inside the ConstraintLayout root, distinct from the root that
   * getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView diss;

  @NonNull
  public final TextView title;

  private ToolDialogRedBagTurnTableTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView content, @NonNull ImageView diss,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.diss = diss;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedBagTurnTableTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedBagTurnTableTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflating so the parent's layout params are used either way.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.tool_dialog_red_bag_turn_table_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedBagTurnTableTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the first null breaks out with id pointing at that
    // view. If diss were absent, id would hold R.id.diss and title would not be searched.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.diss;
      ImageView diss = rootView.findViewById(id);
      if (diss == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every child is non-null here. The cast requires a ConstraintLayout root.
      return new ToolDialogRedBagTurnTableTipsBinding((ConstraintLayout) rootView, container,
          content, diss, title);
    }
    // getResourceName maps the failing id to its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
