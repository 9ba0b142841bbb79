/*
 * Holds direct references to the image and text child views of the
 * education_piece_idiom_view_verse layout, so callers do not look them up again. Either inflate
 * overload inflates the layout and passes its root to bind. bind can also be called on a view that
 * was inflated elsewhere. bind resolves both ids and only then calls the private constructor, so
 * both public fields are always non-null.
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

public final class EducationPieceIdiomViewVerseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pieceVerImg;

  @NonNull
  public final TextView pieceVerText;

  private EducationPieceIdiomViewVerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pieceVerImg, @NonNull TextView pieceVerText) {
    this.rootView = rootView;
    this.pieceVerImg = pieceVerImg;
    this.pieceVerText = pieceVerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params and makes inflate return
    // the new root rather than parent, which bind needs. When attachToParent is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.education_piece_idiom_view_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.piece_ver_img;
      ImageView pieceVerImg = (ImageView) rootView.findViewById(id);
      if (pieceVerImg == null) {
        break missingId;
      }

      id = R.id.piece_ver_text;
      TextView pieceVerText = (TextView) rootView.findViewById(id);
      if (pieceVerText == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout, otherwise ClassCastException
      // is thrown before any binding exists.
      return new EducationPieceIdiomViewVerseBinding((ConstraintLayout) rootView, pieceVerImg,
          pieceVerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
