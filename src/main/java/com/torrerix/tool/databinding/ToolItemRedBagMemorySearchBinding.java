/*
 * Gives typed access to the tool_item_red_bag_memory_search layout: a ConstraintLayout root with
 * btn, container, date, money and title children, where container is a RoundCircleView. Either
 * inflate overload ends in bind, which looks up the five views in a fixed order and returns a
 * holder with final fields, or throws naming the first missing id.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemRedBagMemorySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final RoundCircleView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  private ToolItemRedBagMemorySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btn, @NonNull RoundCircleView container, @NonNull TextView date,
      @NonNull TextView money, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.container = container;
    this.date = date;
    this.money = money;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedBagMemorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedBagMemorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflation uses its layout params but leaves the view unattached. The manual
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_red_bag_memory_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedBagMemorySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The order is btn, container, date, money, title. If only money and title were missing, the
    // break at money leaves id at R.id.money, so title is never looked up.
    missingId: {
      id = R.id.btn;
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.container;
      RoundCircleView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ToolItemRedBagMemorySearchBinding((ConstraintLayout) rootView, btn, container,
          date, money, title);
    }
    // getResourceName maps the id to its package:type/entry name, so the message shows the missing
    // view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
