/*
 * Binds the six children of the tool_view_fu_shun_puzzle layout (three rounded images, a
 * PuzzleImgView and two text views) to typed fields. inflate builds the tree, optionally attaches
 * it, and passes the root to bind. bind finds each child by id in a fixed order and either returns
 * a full binding or throws a NullPointerException naming the first id it could not find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.PuzzleImgView;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Here the field names differ from their layout ids: firstImage, secondImage and thirdImage hold
 * the views with ids img1, img2 and img3.
 */
public final class ToolViewFuShunPuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView firstImage;

  @NonNull
  public final RoundImageView secondImage;

  @NonNull
  public final RoundImageView thirdImage;

  @NonNull
  public final PuzzleImgView puzzle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * The constructor takes img1 to img3 by position and stores them in firstImage to thirdImage, so
   * bind must pass them in that order; swapping two arguments would compile and silently swap the
   * images.
   */
  private ToolViewFuShunPuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView img1, @NonNull RoundImageView img2,
      @NonNull RoundImageView img3, @NonNull PuzzleImgView puzzle, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.firstImage = img1;
    this.secondImage = img2;
    this.thirdImage = img3;
    this.puzzle = puzzle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFuShunPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewFuShunPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params; attaching happens through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_view_fu_shun_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewFuShunPuzzleBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    // Lookups run img1, img2, img3, puzzle, text, title; for example, if puzzle is missing, the
    // three images are found, id holds R.id.puzzle at the break, and the message names puzzle.
    missingId: {
      id = R.id.img1;
      RoundImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.puzzle;
      PuzzleImgView puzzle = rootView.findViewById(id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ToolViewFuShunPuzzleBinding((ConstraintLayout) rootView, firstImage, secondImage,
          thirdImage, puzzle, text, title);
    }
    // Resolves the failing id to its full resource name, which is appended to the decrypted string
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
