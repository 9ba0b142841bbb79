/*
 * Wraps the inflated tool_dialog_account_books_classification layout, exposing an ImageView, a
 * nested ConstraintLayout, a RecyclerView and a TextView as final fields next to the
 * ConstraintLayout root. Both inflate overloads funnel into bind, which looks up each child by id
 * and builds an instance only once all four are found. Because the constructor is private, callers
 * never hold a binding with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogAccountBooksClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private ToolDialogAccountBooksClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.layout = layout;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogAccountBooksClassificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root gets no parent-derived layout params
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogAccountBooksClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.tool_dialog_account_books_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogAccountBooksClassificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of returning.
      return new ToolDialogAccountBooksClassificationBinding((ConstraintLayout) rootView, close,
          layout, recycler, title);
    }
    // Reached only through a break, with id holding the first failed lookup: if close is found but
    // layout is not, id is R.id.layout and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
