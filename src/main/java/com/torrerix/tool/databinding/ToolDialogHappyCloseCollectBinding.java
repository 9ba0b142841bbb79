/*
 * Binds R.layout.tool_dialog_happy_close_collect, exposing a description text, an empty-state
 * image and a RecyclerView. inflate builds the view tree, and bind finds the three ids in order.
 * bind throws with the name of the first missing id, or wraps them in a binding whose getRoot
 * returns the inflated root. The binding only locates views; it sets no adapter, layout manager,
 * text or visibility.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Binding class for layout file R.layout.tool_dialog_happy_close_collect.
 */
public final class ToolDialogHappyCloseCollectBinding implements ViewBinding {
  /**
   * Same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.dis; emptyImage comes from R.id.emp.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Returned as found, with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ToolDialogHappyCloseCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descText, @NonNull ImageView emptyImage,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.descText = descText;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogHappyCloseCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappyCloseCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.tool_dialog_happy_close_collect, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappyCloseCollectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // Checks run dis, emp, then recycler. The first null result leaves the block with id still set
    // to that view's id.
    missingId: {
      id = R.id.dis;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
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

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new ToolDialogHappyCloseCollectBinding((ConstraintLayout) rootView, descText,
          emptyImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message is StringCipher.decryptString's result joined with the package:type/entry name of
    // the missing id.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
