/*
 * Wraps the inflated education_view_gold_genius_text layout and exposes its two ImageViews,
 * history and study. The inflate overloads create the tree, optionally attach it to a parent, and
 * delegate to bind. bind looks up both children and fails with a NullPointerException naming the
 * first one missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * The constructor is private, so only bind creates instances, after both image views are found.
 */
public final class EducationViewGoldGeniusTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView study;

  private EducationViewGoldGeniusTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView history, @NonNull ImageView study) {
    this.rootView = rootView;
    this.history = history;
    this.study = study;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root stays the layout's own top view because the inflater never attaches; adding it to parent
   * happens afterwards, only when attachToParent is true.
   */
  @NonNull
  public static EducationViewGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_gold_genius_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * history is checked before study, so if both are absent the error names history; the root must
   * be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static EducationViewGoldGeniusTextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.history;
      ImageView history = (ImageView) rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.study;
      ImageView study = (ImageView) rootView.findViewById(id);
      if (study == null) {
        break missingId;
      }

      return new EducationViewGoldGeniusTextBinding((ConstraintLayout) rootView, history, study);
    }
    // getResourceName gives a name of the form package:id/entry for the failing id, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
