/*
 * Holds the views of one inflated education_ink_piece_item layout: its ConstraintLayout root, an
 * image view and a text view. Both inflate overloads build the tree and pass it to bind. bind
 * finds each child by id and either returns a binding or throws, naming the first id it could not
 * find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationInkPieceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inkPieceItemContainer;

  @NonNull
  public final TextView inkPieceItemText;

  private EducationInkPieceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkPieceItemContainer, @NonNull TextView inkPieceItemText) {
    this.rootView = rootView;
    this.inkPieceItemContainer = inkPieceItemContainer;
    this.inkPieceItemText = inkPieceItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkPieceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkPieceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout's own root rather than
    // the parent, which bind needs, while a non-null parent still provides the root's layout
    // params.
    View root = inflater.inflate(R.layout.education_ink_piece_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkPieceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing, e.g.
    // ink_piece_item_text when only the text view is absent.
    missingId: {
      id = R.id.ink_piece_item_container;
      ImageView inkPieceItemContainer = rootView.findViewById(id);
      if (inkPieceItemContainer == null) {
        break missingId;
      }

      id = R.id.ink_piece_item_text;
      TextView inkPieceItemText = rootView.findViewById(id);
      if (inkPieceItemText == null) {
        break missingId;
      }

      return new EducationInkPieceItemBinding((ConstraintLayout) rootView, inkPieceItemContainer,
          inkPieceItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
