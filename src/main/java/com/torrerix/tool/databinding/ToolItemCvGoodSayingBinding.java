/*
 * Gives typed access to two rounded text views, container and copy, of the
 * tool_item_cv_good_saying layout. inflate creates the view tree and hands it to bind. bind checks
 * container first and copy second, building the binding only when both exist. Otherwise it throws
 * with the first missing id's name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemCvGoodSayingBinding implements ViewBinding {
  /**
   * Root returned by getRoot, taken from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView copy;

  /**
   * Only bind builds instances, so both text fields are non-null.
   */
  private ToolItemCvGoodSayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView copy) {
    this.rootView = rootView;
    this.container = container;
    this.copy = copy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemCvGoodSayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemCvGoodSayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this step, and attaching is done separately below.
    View root = inflater.inflate(R.layout.tool_item_cv_good_saying, parent, false);
    // With the flag true, a null parent leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemCvGoodSayingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copy;
      RoundTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new ToolItemCvGoodSayingBinding((ConstraintLayout) rootView, container, copy);
    }
    // If container is missing, copy is never looked up, so id is R.id.container even when both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
