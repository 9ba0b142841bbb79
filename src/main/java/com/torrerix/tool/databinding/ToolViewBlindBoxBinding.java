/*
 * Binds the tool_view_blind_box layout, whose root is a RoundConstraintLayout, to fields for its
 * seven children: boxImage, changeForeign, changeIv, city, start, statement and title. The inflate
 * overloads create the tree and then call bind, so an instance exists only after every child id
 * has been found. On the first failed lookup, bind stops checking and throws a
 * NullPointerException that carries that id's resource name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewBlindBoxBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which keeps the RoundConstraintLayout type so
   * callers need no cast to reach its own methods.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundImageView boxImage;

  @NonNull
  public final RoundTextView changeForeign;

  @NonNull
  public final ImageView changeIv;

  @NonNull
  public final RoundTextView city;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  private ToolViewBlindBoxBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView boxImage, @NonNull RoundTextView changeForeign,
      @NonNull ImageView changeIv, @NonNull RoundTextView city, @NonNull RoundTextView start,
      @NonNull TextView statement, @NonNull TextView title) {
    this.rootView = rootView;
    this.boxImage = boxImage;
    this.changeForeign = changeForeign;
    this.changeIv = changeIv;
    this.city = city;
    this.start = start;
    this.statement = statement;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so layout parameters written on the root element in
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, even when attaching, so the inflater returns the layout's
    // own root rather than the parent. bind can then search from that root.
    View root = inflater.inflate(R.layout.tool_view_blind_box, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true; a null parent here throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewBlindBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so if both box_image and title are missing, the error names
      // box_image.
      id = R.id.box_image;
      RoundImageView boxImage = rootView.findViewById(id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.change_foreign;
      RoundTextView changeForeign = rootView.findViewById(id);
      if (changeForeign == null) {
        break missingId;
      }

      id = R.id.change_iv;
      ImageView changeIv = rootView.findViewById(id);
      if (changeIv == null) {
        break missingId;
      }

      id = R.id.city;
      RoundTextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The cast assumes the layout
      // root is a RoundConstraintLayout.
      return new ToolViewBlindBoxBinding((RoundConstraintLayout) rootView, boxImage,
          changeForeign, changeIv, city, start, statement, title);
    }
    // id still holds the value set just before the failed lookup, which is the one whose name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
