/*
 * Binds the education_item_word_pear_answer layout to two typed views, an ImageView under R.id.bg
 * and a TextView under R.id.word. Inflate creates the layout and calls bind. Bind finds both views
 * on the ConstraintLayout root and either builds the binding or throws, naming the first id it
 * could not find.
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

public final class EducationItemWordPearAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * A TextView found under R.id.word inside the same root as bg.
   */
  @NonNull
  public final TextView word;

  private EducationItemWordPearAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull TextView word) {
    this.rootView = rootView;
    this.bg = bg;
    this.word = word;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWordPearAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWordPearAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params. Attaching stays false here so that the
    // inflater returns the layout root.
    View root = inflater.inflate(R.layout.education_item_word_pear_answer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWordPearAnswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = rootView.findViewById(id);
      if (word == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new EducationItemWordPearAnswerBinding((ConstraintLayout) rootView, bg, word);
    }
    // If bg is missing, word is never looked up, so the message names bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
