/*
 * Wraps the inflated education_view_gold_top_exm layout, which exposes no child views, so the
 * binding only holds the ConstraintLayout root. The inflate overloads create the tree, optionally
 * attach it to a parent, and pass it to bind.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewGoldTopExmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EducationViewGoldTopExmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldTopExmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldTopExmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_gold_top_exm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to look up, the only check is that the root is non-null; the message is the
   * StringCipher.decryptString result alone, with no id appended.
   */
  @NonNull
  public static EducationViewGoldTopExmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decryptString(""));
    }

    // A root of any other type than ConstraintLayout fails here with ClassCastException.
    return new EducationViewGoldTopExmBinding((ConstraintLayout) rootView);
  }
}
