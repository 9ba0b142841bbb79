/*
 * Holds references to a puzzle layout's ConstraintLayout root and seven child views so callers
 * reach them as fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up each child by id in a fixed order and builds the instance
 * only if all are present. Otherwise it throws, naming the first missing id. The fields are final
 * and set once by the private constructor.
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

import com.torrerix.component.view.PuzzleImgView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewHappyReadPuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView again;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundTextView pack;

  @NonNull
  public final PuzzleImgView puzzle;

  @NonNull
  public final RoundTextView restart;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final RoundTextView tip;

  private ToolViewHappyReadPuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView again, @NonNull ImageView img, @NonNull RoundTextView pack,
      @NonNull PuzzleImgView puzzle, @NonNull RoundTextView restart, @NonNull RoundTextView start,
      @NonNull RoundTextView tip) {
    this.rootView = rootView;
    this.again = again;
    this.img = img;
    this.pack = pack;
    this.puzzle = puzzle;
    this.restart = restart;
    this.start = start;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHappyReadPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and its XML layout params
    // have no parent type to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHappyReadPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can build layout params for the
    // parent's type. With true, inflate would return the parent instead of the layout root, and
    // bind would search the wrong view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.tool_view_happy_read_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHappyReadPuzzleBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left early it still holds the id of the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.again;
      RoundTextView again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pack;
      RoundTextView pack = rootView.findViewById(id);
      if (pack == null) {
        break missingId;
      }

      id = R.id.puzzle;
      PuzzleImgView puzzle = rootView.findViewById(id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.restart;
      RoundTextView restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tip;
      RoundTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new ToolViewHappyReadPuzzleBinding((ConstraintLayout) rootView, again, img, pack,
          puzzle, restart, start, tip);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, which is
    // appended to the decrypted message prefix of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
