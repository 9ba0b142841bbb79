/*
 * Binds R.layout.tool_dialog_happy_read_puzzle_review, exposing a rounded image, a second image
 * and a confirm button. inflate creates the tree without attaching it, adds it to a parent on
 * request, and passes the root to bind. bind finds each id in turn and returns an immutable
 * binding, or throws with the resource name of the first id it could not find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Binding class for layout file R.layout.tool_dialog_happy_read_puzzle_review.
 */
public final class ToolDialogHappyReadPuzzleReviewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.img; redImage comes from R.id.red.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView redImage;

  /**
   * Bound from R.id.yes.
   */
  @NonNull
  public final RoundTextView confirmButton;

  /**
   * Private; only bind calls it, after checking every view for null.
   */
  private ToolDialogHappyReadPuzzleReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull ImageView redImage,
      @NonNull RoundTextView confirmButton) {
    this.root = rootView;
    this.image = image;
    this.redImage = redImage;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogHappyReadPuzzleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappyReadPuzzleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root reaches bind; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.tool_dialog_happy_read_puzzle_review, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappyReadPuzzleReviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // Checks run img, red, then yes. A missing red view is reported even if yes is also missing.
    missingId: {
      id = R.id.img;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.red;
      ImageView redImage = rootView.findViewById(id);
      if (redImage == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // All three views exist here. A root of any type other than ConstraintLayout throws
      // ClassCastException.
      return new ToolDialogHappyReadPuzzleReviewBinding((ConstraintLayout) rootView, image, redImage,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message is StringCipher.decryptString's result followed by the missing id's
    // package:type/entry name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
