/*
 * Binds R.layout.tool_dialog_happy_read_puzzle_pack, exposing an inner rounded container, an
 * empty-state image and a RecyclerView. inflate inflates the layout unattached, optionally adds it
 * to a parent, then calls bind. bind resolves the three ids in order and throws, naming the first
 * one that is missing. The returned binding holds final references only and configures none of the
 * views.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Binding class for layout file R.layout.tool_dialog_happy_read_puzzle_pack.
 */
public final class ToolDialogHappyReadPuzzlePackBinding implements ViewBinding {
  /**
   * The object given to bind, narrowed to ConstraintLayout; distinct from the inner container
   * field.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.container as a RoundConstraintLayout. The same id is a RoundImageView in the
   * happy card layout, so the type depends on the layout.
   */
  @NonNull
  public final RoundConstraintLayout container;

  /**
   * Bound from R.id.emp.
   */
  @NonNull
  public final ImageView emptyImage;

  /**
   * Bound from R.id.recycler, with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ToolDialogHappyReadPuzzlePackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull ImageView emptyImage,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.container = container;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogHappyReadPuzzlePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappyReadPuzzlePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.tool_dialog_happy_read_puzzle_pack, parent, false);
    // True with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappyReadPuzzlePackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // Order is container, emp, recycler. The id left in the variable when the block is exited
    // names the first view not found.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ToolDialogHappyReadPuzzlePackBinding((ConstraintLayout) rootView, container,
          emptyImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message is StringCipher.decryptString's output joined with the missing id's resource name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
