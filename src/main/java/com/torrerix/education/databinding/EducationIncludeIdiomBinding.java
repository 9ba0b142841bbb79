/*
 * Holds one inflated idiom layout together with its background image, judgement image and text
 * view, so callers reach these children without looking them up again. The layout can be inflated
 * through either inflate overload, which passes its root to bind, or bind can be called on a view
 * that already exists. bind checks every child before the private constructor runs, so an instance
 * exists only when all three views were found.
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

/**
 * 成语组件
 */
public final class EducationIncludeIdiomBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException before any instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 成语背景
   */
  @NonNull
  public final ImageView idiomBg;

  /**
   * 成语判断
   */
  @NonNull
  public final ImageView idiomJudge;

  /**
   * 成语内容
   */
  @NonNull
  public final TextView idiomTv;

  private EducationIncludeIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idiomBg, @NonNull ImageView idiomJudge, @NonNull TextView idiomTv) {
    this.rootView = rootView;
    this.idiomBg = idiomBg;
    this.idiomJudge = idiomJudge;
    this.idiomTv = idiomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater can build layout params from it
    // without attaching the view. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.education_include_idiom, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws, because addView is
      // called on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIncludeIdiomBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the view that was not found. For example,
    // if idiom_bg exists and idiom_judge does not, id stays R.id.idiom_judge when the block exits.
    missingId: {
      id = R.id.idiom_bg;
      ImageView idiomBg = rootView.findViewById(id);
      if (idiomBg == null) {
        break missingId;
      }

      id = R.id.idiom_judge;
      ImageView idiomJudge = rootView.findViewById(id);
      if (idiomJudge == null) {
        break missingId;
      }

      id = R.id.idiom_tv;
      TextView idiomTv = rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      return new EducationIncludeIdiomBinding((ConstraintLayout) rootView, idiomBg, idiomJudge,
          idiomTv);
    }
    // getResourceName gives the full package:type/entry name of the missing id. That name is
    // appended to the result of StringCipher.decryptString to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
