/*
 * Gives typed access to two ImageViews and a RecyclerView from one layout. inflate builds the tree
 * and passes its root to bind. bind looks up the three ids in order and returns an instance only
 * when all are present; otherwise it throws with the missing id's name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityFuKangStateKidsSayingMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView empView;

  @NonNull
  public final RecyclerView recyclerView;

  private ToolActivityFuKangStateKidsSayingMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull ImageView empView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backView = backView;
    this.empView = empView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityFuKangStateKidsSayingMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached, and the caller must add it to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuKangStateKidsSayingMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the actual attaching happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.tool_activity_fu_kang_state_kids_saying_more, parent, false);
    // A true flag with a null parent throws NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuKangStateKidsSayingMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is back, emp, recycler. The first id for which findViewById returns null ends the
    // search, so later ids are not checked.
    missingId: {
      id = R.id.back;
      ImageView backView = (ImageView) rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView empView = (ImageView) rootView.findViewById(id);
      if (empView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ToolActivityFuKangStateKidsSayingMoreBinding((ConstraintLayout) rootView, backView,
          empView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the full resource name of the id that was missing.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
