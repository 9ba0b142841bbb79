/*
 * Binds the tool_item_happy_close_manager layout: a ConstraintLayout root with two RoundTextViews
 * and a RoundImageView. Both inflate overloads end in bind, which resolves the ids down, img and
 * review in that order and calls the private constructor only when all three are found, so no
 * field of a result is null.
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

import unnamed.StringDecoder;

public final class ToolItemHappyCloseManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView downButton;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundTextView reviewButton;

  private ToolItemHappyCloseManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView downButton, @NonNull RoundImageView image,
      @NonNull RoundTextView reviewButton) {
    this.rootView = rootView;
    this.downButton = downButton;
    this.image = image;
    this.reviewButton = reviewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyCloseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyCloseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at inflation; the root joins parent below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_happy_close_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyCloseManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // downButton and reviewButton share the RoundTextView type, so swapping the ids down and
      // review in the layout would not fail here but would swap the fields.
      id = R.id.down;
      RoundTextView downButton = (RoundTextView) rootView.findViewById(id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView image = (RoundImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.review;
      RoundTextView reviewButton = (RoundTextView) rootView.findViewById(id);
      if (reviewButton == null) {
        break missingId;
      }

      return new ToolItemHappyCloseManagerBinding((ConstraintLayout) rootView, downButton, image,
          reviewButton);
    }
    // Reached only after a break; if down and img exist but review does not, id is R.id.review and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("")
            .concat(missingId));
  }
}
