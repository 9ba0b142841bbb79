/*
 * Binds the tool_item_fu_ji_red_bag_task layout, a RoundConstraintLayout root with a RoundTextView
 * btn and two TextViews, content and title. inflate creates the tree and hands it to bind, which
 * looks up the three children in turn and builds the binding only when every one is found. A
 * missing child ends in a NullPointerException carrying that child's resource name.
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

/**
 * A view binding class for the layout tool_item_fu_ji_red_bag_task.xml.
 */
public final class ToolItemFuJiRedBagTaskBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private ToolItemFuJiRedBagTaskBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFuJiRedBagTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuJiRedBagTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.tool_item_fu_ji_red_bag_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuJiRedBagTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the return to the throw, and id still names the view that was
    // not found.
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundConstraintLayout, or a ClassCastException
      // is thrown.
      return new ToolItemFuJiRedBagTaskBinding((RoundConstraintLayout) rootView, btn, content,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a decoded prefix with the full resource name of the missing id.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
