/*
 * Binds the tool_view_friend_circle layout, whose root is a ConstraintLayout, to eleven typed
 * fields. inflate creates the hierarchy and delegates to bind, which looks up each child id in
 * order and builds the instance through the private constructor. A missing id aborts binding with
 * an exception naming the first one not found.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Only bind creates instances. All fields are final and non-null once construction finishes.
 */
public final class ToolViewFriendCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView bg;

  @NonNull
  public final RoundCircleView bg2;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundConstraintLayout layoutBo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  @NonNull
  public final RoundTextView tv3;

  @NonNull
  public final RoundTextView tv4;

  /**
   * Plain assignment of already-verified views. bind is the only caller and has null-checked each
   * argument.
   */
  private ToolViewFriendCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView bg, @NonNull RoundCircleView bg2,
      @NonNull RoundConstraintLayout layout, @NonNull RoundConstraintLayout layoutBo,
      @NonNull RecyclerView recycler, @NonNull TextView title2, @NonNull TextView titleTop,
      @NonNull RoundTextView tv1, @NonNull RoundTextView tv2, @NonNull RoundTextView tv3,
      @NonNull RoundTextView tv4) {
    this.rootView = rootView;
    this.bg = bg;
    this.bg2 = bg2;
    this.layout = layout;
    this.layoutBo = layoutBo;
    this.recycler = recycler;
    this.title2 = title2;
    this.titleTop = titleTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the addView call dereferences
   * it.
   */
  @NonNull
  public static ToolViewFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.tool_view_friend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers rootView and its descendants, so any view that contains these eleven ids
   * can be bound.
   */
  @NonNull
  public static ToolViewFriendCircleBinding bind(@NonNull View rootView) {
    // The first view id not found in the layout is reported in the exception.
    int id;
    // A break leaves this block with id set to the failing id. For example, if both title2 and tv3
    // were missing, title2 would be reported because it is checked earlier.
    missingId: {
      id = R.id.bg;
      RoundCircleView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg2;
      RoundCircleView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_bo;
      RoundConstraintLayout layoutBo = rootView.findViewById(id);
      if (layoutBo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ToolViewFriendCircleBinding((ConstraintLayout) rootView, bg, bg2, layout, layoutBo,
          recycler, title2, titleTop, tv1, tv2, tv3, tv4);
    }
    // getResourceName converts the failing numeric id into its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
