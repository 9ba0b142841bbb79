/*
 * Binds the tool_item_blessing_saying layout to eight typed fields under a ConstraintLayout root,
 * including a nested RoundConstraintLayout, a RoundImageView and a RoundTextView. inflate builds
 * the tree and hands it to bind. bind resolves every child by id in a fixed order and throws on
 * the first missing one, naming its resource. It differs from the collect variant in also binding
 * del.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemBlessingSayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collect;

  /**
   * A RoundConstraintLayout found inside the tree, separate from the root, which is a plain
   * ConstraintLayout.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView saying;

  @NonNull
  public final ImageView share;

  /**
   * Private, so every instance comes from bind, with all eight views checked for null.
   */
  private ToolItemBlessingSayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collect, @NonNull RoundConstraintLayout container, @NonNull TextView date,
      @NonNull RoundTextView del, @NonNull RoundImageView img, @NonNull TextView name,
      @NonNull TextView saying, @NonNull ImageView share) {
    this.rootView = rootView;
    this.collect = collect;
    this.container = container;
    this.date = date;
    this.del = del;
    this.img = img;
    this.name = name;
    this.saying = saying;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemBlessingSayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemBlessingSayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. If attachToParent is true, addView attaches it, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.tool_item_blessing_saying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemBlessingSayingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run collect, container, date, del, img, name, saying, share. The first null breaks
    // here and id keeps its id. If only share is absent, all seven earlier lookups succeed and id
    // equals R.id.share.
    missingId: {
      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.saying;
      TextView saying = rootView.findViewById(id);
      if (saying == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ToolItemBlessingSayingBinding((ConstraintLayout) rootView, collect, container,
          date, del, img, name, saying, share);
    }
    // The missing view's resource name is appended to the message so the failure points at the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
