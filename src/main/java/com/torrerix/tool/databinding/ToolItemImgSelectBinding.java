/*
 * Gives typed access to the views of the tool_item_img_select layout, whose root is a
 * RoundConstraintLayout holding container, del, img, slideLayout and title. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each child by id and
 * hands them all to the private constructor. bind can also wrap a tree that was inflated
 * elsewhere. The instance only holds these references, which are final once built.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemImgSelectBinding implements ViewBinding {
  /**
   * The root is reached through getRoot, not through a public field.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView title;

  private ToolItemImgSelectBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull ImageView del,
      @NonNull RoundImageView img, @NonNull SlideLayout slideLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.del = del;
    this.img = img;
    this.slideLayout = slideLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemImgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemImgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attach stays false
    // here. When LayoutInflater attaches, it returns the parent, so attaching by hand below keeps
    // root as the inflated view.
    View root = inflater.inflate(R.layout.tool_item_img_select, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemImgSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a RoundConstraintLayout; any other root type
      // throws ClassCastException.
      return new ToolItemImgSelectBinding((RoundConstraintLayout) rootView, container, del, img,
          slideLayout, title);
    }
    // This is reached only by a break, so id is the lookup that failed. For example, if container
    // and del are found but img is not, id is R.id.img and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
