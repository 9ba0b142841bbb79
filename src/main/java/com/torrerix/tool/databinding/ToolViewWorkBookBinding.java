/*
 * Gives typed access to eight children of a ConstraintLayout-rooted layout: a RecyclerView, a
 * constraint Group, an ImageView, two RoundTextViews, two TextViews and a RoundCircleView.
 * Inflation and binding flow one way: inflate builds the view tree, optionally attaches it, then
 * delegates to bind. bind resolves each child in declaration order and builds the holder only when
 * all eight are present; otherwise it throws.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

public final class ToolViewWorkBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundCircleView bgView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RoundTextView deleteButton;

  @NonNull
  public final RoundTextView downLoadButton;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView nullImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView selectAllText;

  /**
   * Only bind calls this, so every field is known to be non-null and to belong to the same root
   * view.
   */
  private ToolViewWorkBookBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundCircleView bgView, @NonNull TextView cancelText,
      @NonNull RoundTextView deleteButton, @NonNull RoundTextView downLoadButton,
      @NonNull Group group, @NonNull ImageView nullImage, @NonNull RecyclerView recycler,
      @NonNull TextView selectAllText) {
    this.rootLayout = rootLayout;
    this.bgView = bgView;
    this.cancelText = cancelText;
    this.deleteButton = deleteButton;
    this.downLoadButton = downLoadButton;
    this.group = group;
    this.nullImage = nullImage;
    this.recycler = recycler;
    this.selectAllText = selectAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolViewWorkBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; a caller adding it
    // later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWorkBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent, which
    // bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.tool_view_work_book, parent, false);
    if (attachToParent) {
      // Fails when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWorkBookBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is assigned ahead of every findViewById call so that the exception below can report
      // exactly the id whose lookup returned null. findViewById also checks rootView itself, not
      // only its descendants.
      id = R.id.bg;
      RoundCircleView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoadButton = rootView.findViewById(id);
      if (downLoadButton == null) {
        break missingId;
      }

      id = R.id.group;
      // A constraint Group is itself a View, so it is found by id like the other children.
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullImage = rootView.findViewById(id);
      if (nullImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAllText = rootView.findViewById(id);
      if (selectAllText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when every
      // child was found.
      return new ToolViewWorkBookBinding((ConstraintLayout) rootView, bgView, cancelText,
          deleteButton, downLoadButton, group, nullImage, recycler, selectAllText);
    }
    // Builds the error message from the full resource name of the first id whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(unnamed.StringCipher.decryptString("").concat(missingId));
  }
}
