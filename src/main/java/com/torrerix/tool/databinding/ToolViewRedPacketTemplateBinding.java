/*
 * Gives typed access to the template layout, built from R.layout.tool_view_red_packet_template. It
 * has ten children: two nested ConstraintLayouts, two RecyclerViews, four TextViews, an ImageView
 * and a RoundTextView. Either inflate overload hands the inflated root to bind. bind resolves the
 * children by id in field order and calls the private constructor only when all are present. A
 * missing child instead ends in a NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewRedPacketTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout inside rootView; it is a separate child and not the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout boLayout;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView more2;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final RoundTextView play;

  /**
   * Each of the two RecyclerViews is an independent field; bind checks both before building the
   * instance.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Second nested ConstraintLayout and the last child resolved by bind, so a failure on it means
   * all nine earlier lookups succeeded.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private ToolViewRedPacketTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boLayout, @NonNull TextView more, @NonNull TextView more2,
      @NonNull ImageView nullIv, @NonNull RoundTextView play, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerview2, @NonNull TextView title, @NonNull TextView title2,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.boLayout = boLayout;
    this.more = more;
    this.more2 = more2;
    this.nullIv = nullIv;
    this.play = play;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.title = title;
    this.title2 = title2;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedPacketTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: nothing is attached, and the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedPacketTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent;
    // otherwise bind would search the parent. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.tool_view_red_packet_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedPacketTemplateBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // The first null breaks out with id set to that view's id. For example, if both more and
    // title2 were absent, only more would be named in the exception, because it is looked up
    // earlier.
    missingId: {
      id = R.id.bo_layout;
      ConstraintLayout boLayout = rootView.findViewById(id);
      if (boLayout == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more2;
      TextView more2 = rootView.findViewById(id);
      if (more2 == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.play;
      RoundTextView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = rootView.findViewById(id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new ToolViewRedPacketTemplateBinding((ConstraintLayout) rootView, boLayout, more,
          more2, nullIv, play, recyclerview, recyclerview2, title, title2, topLayout);
    }
    // Reached only by a break. getResourceName maps the failing id to its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
