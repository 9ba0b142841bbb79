/*
 * Holds the single RoundTextView idiom inside the ConstraintLayout root of the
 * education_item_match_idiom_idiom layout. The inflate overloads create the tree and bind resolves
 * idiom once, throwing if the id is absent, so every returned binding has non-null fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemMatchIdiomIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView idiom;

  private EducationItemMatchIdiomIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView idiom) {
    this.root = rootView;
    this.idiom = idiom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static EducationItemMatchIdiomIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemMatchIdiomIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachment happens through addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_match_idiom_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemMatchIdiomIdiomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, leaving the block always means idiom was not found, and the message names
      // the idiom id. A root of another type fails at the cast instead.
      id = R.id.idiom;
      RoundTextView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      return new EducationItemMatchIdiomIdiomBinding((ConstraintLayout) rootView, idiom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
