/*
 * Binds the tool_view_blessing_red_bag layout to one RoundTextView and two RecyclerView views. The
 * inflate methods build the view tree and pass its root to bind. bind requires all three ids, and
 * otherwise throws with the resource name of the first one that is missing.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewBlessingRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  /**
   * Both RecyclerViews have the same class and are told apart only by id, recycler or
   * typeRecycler. Swapping those ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView typeRecycler;

  private ToolViewBlessingRedBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RecyclerView recycler,
      @NonNull RecyclerView typeRecycler) {
    this.rootView = rootView;
    this.container = container;
    this.recycler = recycler;
    this.typeRecycler = typeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewBlessingRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewBlessingRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the attach step below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_view_blessing_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewBlessingRedBagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants. The first null result jumps out of the
      // block with id still set.
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.typeRecycler;
      RecyclerView typeRecycler = rootView.findViewById(id);
      if (typeRecycler == null) {
        break missingId;
      }

      // Only reached when all three views were found. The cast requires rootView to be a
      // ConstraintLayout.
      return new ToolViewBlessingRedBagBinding((ConstraintLayout) rootView, container, recycler,
          typeRecycler);
    }
    // Turns the failed id into its package:type/entry resource name and appends it to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
