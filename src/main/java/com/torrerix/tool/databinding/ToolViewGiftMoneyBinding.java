/*
 * Wraps the view tree of the tool_view_gift_money layout so callers get typed references to its
 * eight child views without looking each one up again. Both inflate overloads create the tree from
 * the layout resource and pass its root to bind. bind finds each child by id in a fixed order and
 * builds the holder through the private constructor. bind can also be called on a tree inflated
 * elsewhere, as long as its root is a ConstraintLayout and every id is present.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewGiftMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what a caller adds to a hierarchy or
   * sets as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView container;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView research;

  @NonNull
  public final RoundTextView total;

  /**
   * Private, so the only instances come from bind after every lookup has succeeded, which is why
   * no field can hold null.
   */
  private ToolViewGiftMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView add,
      @NonNull ImageView container, @NonNull RoundEditText edit, @NonNull ImageView empty,
      @NonNull ImageView img, @NonNull RecyclerView recycler, @NonNull RoundTextView research,
      @NonNull RoundTextView total) {
    this.rootView = rootView;
    this.add = add;
    this.container = container;
    this.edit = edit;
    this.empty = empty;
    this.img = img;
    this.recycler = recycler;
    this.research = research;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ToolViewGiftMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewGiftMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout's own root as the returned view, so bind receives it
    // rather than the parent. The inflater still uses a non-null parent to build layout params,
    // and attaching happens only through the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_view_gift_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewGiftMoneyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and only reaching the end returns a binding. For example, if add and container are
    // found but edit is not, id is R.id.edit and the exception names that view.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.research;
      RoundTextView research = rootView.findViewById(id);
      if (research == null) {
        break missingId;
      }

      id = R.id.total;
      RoundTextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ToolViewGiftMoneyBinding((ConstraintLayout) rootView, add, container, edit, empty,
          img, recycler, research, total);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
.concat(missingId));
  }
}
