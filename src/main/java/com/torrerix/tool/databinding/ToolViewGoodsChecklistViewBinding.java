/*
 * Wraps the view tree of the tool_view_goods_checklist_view layout, holding typed references to
 * five children: a RoundTextView, a rounded container, an ImageView, a RecyclerView and a
 * TextView. inflate creates the tree and calls bind, which looks up each child by id and builds
 * the binding only if all five are found. Resource ids use snake_case names such as add_checklist
 * and null_iv, while the fields use camelCase.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewGoodsChecklistViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addChecklist;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, where every argument has passed a null check.
   */
  private ToolViewGoodsChecklistViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addChecklist, @NonNull RoundConstraintLayout layout,
      @NonNull ImageView nullIv, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.addChecklist = addChecklist;
    this.layout = layout;
    this.nullIv = nullIv;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the returned root still has to be added to a hierarchy.
   */
  @NonNull
  public static ToolViewGoodsChecklistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewGoodsChecklistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root that bind expects.
    // Attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_view_goods_checklist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewGoodsChecklistViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The first child not found breaks out with id still holding its id; for example, a missing
    // null_iv leaves id at R.id.null_iv and skips recycler and title.
    missingId: {
      id = R.id.add_checklist;
      RoundTextView addChecklist = rootView.findViewById(id);
      if (addChecklist == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // bind requires the root to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ToolViewGoodsChecklistViewBinding((ConstraintLayout) rootView, addChecklist,
          layout, nullIv, recycler, title);
    }
    // The missing id's full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
.concat(missingId));
  }
}
