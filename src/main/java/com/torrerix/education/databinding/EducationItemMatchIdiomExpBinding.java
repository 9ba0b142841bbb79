/*
 * Holds the single RoundTextView exp inside the ConstraintLayout root of the
 * education_item_match_idiom_exp layout. The inflate overloads create the tree and bind finds exp
 * once. A layout missing that id makes bind throw instead of returning a binding.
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

public final class EducationItemMatchIdiomExpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView exp;

  private EducationItemMatchIdiomExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView exp) {
    this.root = rootView;
    this.exp = exp;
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
  public static EducationItemMatchIdiomExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemMatchIdiomExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view joins it through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_match_idiom_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemMatchIdiomExpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup can break out of the block, so an exception thrown by bind names the exp
      // id. A root that is not a ConstraintLayout fails at the cast below instead.
      id = R.id.exp;
      RoundTextView exp = rootView.findViewById(id);
      if (exp == null) {
        break missingId;
      }

      return new EducationItemMatchIdiomExpBinding((ConstraintLayout) rootView, exp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
