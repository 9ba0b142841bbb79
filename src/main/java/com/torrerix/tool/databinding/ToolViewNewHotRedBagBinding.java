/*
 * Binds the two child views of tool_view_new_hot_red_bag, the fresh TextView and the recycler
 * RecyclerView, to typed fields. The inflate overloads build the tree and defer to bind, which
 * throws, naming the first missing id; the root is cast to ConstraintLayout.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewNewHotRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fresh;

  @NonNull
  public final RecyclerView recycler;

  private ToolViewNewHotRedBagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fresh,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.fresh = fresh;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewNewHotRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewNewHotRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tool_view_new_hot_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewNewHotRedBagBinding bind(@NonNull View rootView) {
    int id;
    // If fresh is present but recycler is not, id holds R.id.recycler when the block is left, and
    // that name goes into the error.
    missingId: {
      id = R.id.fresh;
      TextView fresh = rootView.findViewById(id);
      if (fresh == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ToolViewNewHotRedBagBinding((ConstraintLayout) rootView, fresh, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
		.concat(missingId));
  }
}
