/*
 * Wraps the tool_item_fu_meng_red_bag_task layout: a RoundConstraintLayout root with a btn
 * RoundTextView, an icon ImageView, a name TextView and a progress HorizontalProgressView. inflate
 * inflates the layout and passes its root to bind. bind looks up the four children in that order
 * and builds the binding only when all exist, otherwise throwing a NullPointerException naming the
 * first missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemFuMengRedBagTaskBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Typed as HorizontalProgressView, so the view with id progress in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final HorizontalProgressView progress;

  private ToolItemFuMengRedBagTaskBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull HorizontalProgressView progress) {
    this.root = rootView;
    this.btn = btn;
    this.icon = icon;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemFuMengRedBagTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuMengRedBagTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. The binding holds the layout root
    // whether or not it is then attached.
    View root = inflater.inflate(R.layout.tool_item_fu_meng_red_bag_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuMengRedBagTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, which the missing-child branch does not catch.
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ToolItemFuMengRedBagTaskBinding((RoundConstraintLayout) rootView, btn, icon, name,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
    .concat(missingId));
  }
}
