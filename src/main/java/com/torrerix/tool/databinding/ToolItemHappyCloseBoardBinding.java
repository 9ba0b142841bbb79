/*
 * Binds the tool_item_happy_close_board layout: a ConstraintLayout root with a RoundImageView, an
 * ImageView and a TextView. Both inflate overloads end in bind, which finds the three children by
 * id and throws before construction if any is missing, so every field of a result is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemHappyCloseBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView title;

  private ToolItemHappyCloseBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull ImageView tag, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyCloseBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyCloseBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if given; adding to parent happens below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_happy_close_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyCloseBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The image field is found under the id img, not image, so editing the layout means keeping
      // R.id.img on that view.
      id = R.id.img;
      RoundImageView image = (RoundImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = (ImageView) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new ToolItemHappyCloseBoardBinding((ConstraintLayout) rootView, image, tag, title);
    }
    // For example, if img and tag exist but title does not, id is R.id.title and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("")
            .concat(missingId));
  }
}
