/*
 * Binds the tool_item_happy_close_type layout: a ConstraintLayout root with an ImageView and a
 * RoundTextView. Both inflate overloads end in bind, which finds the icon and text children by id
 * and throws before construction if either is missing, so both fields of a result are set.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemHappyCloseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView text;

  private ToolItemHappyCloseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RoundTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyCloseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyCloseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached unless attachToParent is true, in which case it is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.tool_item_happy_close_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyCloseTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      RoundTextView text = (RoundTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout, otherwise
      // ClassCastException is thrown.
      return new ToolItemHappyCloseTypeBinding((ConstraintLayout) rootView, icon, text);
    }
    // id is whichever of icon or text was not found first, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("")
            .concat(missingId));
  }
}
