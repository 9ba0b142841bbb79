/*
 * Gives typed access to the views of the tool_dialog_review layout: a RoundTextView and a
 * RoundImageView. Each inflate variant ends in bind, which finds both children by id. It either
 * builds the binding with non-null views or throws, naming the first id that could not be found.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView disView;

  @NonNull
  public final RoundImageView imgView;

  private ToolDialogReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView disView, @NonNull RoundImageView imgView) {
    this.root = rootView;
    this.disView = disView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the layout params only; adding to the parent happens separately,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogReviewBinding bind(@NonNull View rootView) {
    int id;
    // dis is looked up before img. If both are missing, the exception names dis, because the block
    // exits at the first null.
    missingId: {
      id = R.id.dis;
      RoundTextView disView = rootView.findViewById(id);
      if (disView == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes that is the layout's top element type.
      return new ToolDialogReviewBinding((ConstraintLayout) rootView, disView, imgView);
    }
    // Only reached through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
