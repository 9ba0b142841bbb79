/*
 * Binds the puzzle layout, whose root is a RoundConstraintLayout holding a single PuzzleView. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the PuzzleView by id
 * and either builds the binding or throws, so a returned instance always holds a non-null view.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.PuzzleView;

import unnamed.StringCipher;

public final class CommonSdkFragmentPuzzleBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final PuzzleView puzzleView;

  private CommonSdkFragmentPuzzleBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull PuzzleView puzzleView) {
    this.rootView = rootView;
    this.puzzleView = puzzleView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true the root is added to
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.common_sdk_fragment_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentPuzzleBinding bind(@NonNull View rootView) {
    // Look up the child view; if it is missing it is reported by its resource name.
    int id;
    // A missing PuzzleView breaks out of this block past the return, and id is left set to the
    // missing id for the error below.
    missingId: {
      id = R.id.puzzleView;
      PuzzleView puzzleView = (PuzzleView) rootView.findViewById(id);
      if (puzzleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RoundConstraintLayout.
      return new CommonSdkFragmentPuzzleBinding((RoundConstraintLayout) rootView, puzzleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
