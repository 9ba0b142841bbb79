/*
 * Binds the tool_item_happy_read_puzzle_pack layout to typed fields: a ConstraintLayout root
 * holding two RoundTextViews and a RoundImageView. Either inflate overload passes the root to
 * bind. bind resolves the down, img and review ids in order and returns a binding with all three
 * set, or throws naming the first id that had no view.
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

public final class ToolItemHappyReadPuzzlePackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView downButton;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundTextView reviewButton;

  /**
   * downButton comes from R.id.down, image from R.id.img and reviewButton from R.id.review.
   */
  private ToolItemHappyReadPuzzlePackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView down, @NonNull RoundImageView img, @NonNull RoundTextView review) {
    this.rootView = rootView;
    this.downButton = down;
    this.image = img;
    this.reviewButton = review;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyReadPuzzlePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyReadPuzzlePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds layout params from its type without
    // attaching. addView attaches only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_happy_read_puzzle_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyReadPuzzlePackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the failing id in place. For
    // example, if img is missing, the message carries the name of R.id.img.
    missingId: {
      id = R.id.down;
      RoundTextView down = (RoundTextView) rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.review;
      RoundTextView review = (RoundTextView) rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ToolItemHappyReadPuzzlePackBinding((ConstraintLayout) rootView, down, img, review);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
