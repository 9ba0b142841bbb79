/*
 * Resolves the six child views of the tool_activity_account_books_detail layout once and holds
 * them as typed fields. inflate loads the layout detached, adds it to a parent only when asked,
 * and passes the root to bind. bind looks up each id and either builds the instance through the
 * private constructor or throws, naming the first id not found.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Several fields have names that differ from their layout ids: addButton is tvAdd, booksList is
 * rvBooksItem and emptyImage is ivEmpty, so search by id when tracing a field into the layout.
 */
public final class ToolActivityAccountBooksDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView booksList;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * bind passes the views positionally in this order, which differs from its own lookup order, so
   * reordering these parameters must be matched at the call in bind.
   */
  private ToolActivityAccountBooksDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull ImageView back, @NonNull RecyclerView booksList,
      @NonNull ImageView emptyImage, @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.back = back;
    this.booksList = booksList;
    this.emptyImage = emptyImage;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityAccountBooksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityAccountBooksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to addView, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.tool_activity_account_books_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityAccountBooksDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is named in the exception.
    int id;
    // Example: with ivEmpty missing, back is found, the block is left with id equal to
    // R.id.ivEmpty, and no later lookup runs.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.rvBooksItem;
      RecyclerView booksList = rootView.findViewById(id);
      if (booksList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ToolActivityAccountBooksDetailBinding((ConstraintLayout) rootView, addButton,
          back, booksList, emptyImage, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
