/*
 * Provides typed access to the views of education_item_zhuang_yuan_answer_option: a
 * RoundCircleView border, a RoundConstraintLayout container, a RoundTextView option and an
 * ImageView pic, all under a ConstraintLayout root. Both inflate overloads end in bind, so freshly
 * inflated views and existing views go through the same lookup path.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhuangYuanAnswerOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView border;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView option;

  @NonNull
  public final ImageView pic;

  private EducationItemZhuangYuanAnswerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView border, @NonNull RoundConstraintLayout container,
      @NonNull RoundTextView option, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.border = border;
    this.container = container;
    this.option = option;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhuangYuanAnswerOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the detached case, with no parent and no attaching, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswerOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; the returned view is always the layout
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.education_item_zhuang_yuan_answer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswerOptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run border, container, option, pic, which fixes the id reported when several are
      // absent.
      id = R.id.border;
      RoundCircleView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.container;
      // container is a RoundConstraintLayout found under the root, separate from rootView; getRoot
      // returns the outer root and never this view.
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.option;
      RoundTextView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a root of another view type throws
      // ClassCastException here.
      return new EducationItemZhuangYuanAnswerOptionBinding((ConstraintLayout) rootView, border,
          container, option, pic);
    }
    // For a layout whose option child lacks its id, border and container still resolve, the break
    // fires at option, and the message ends with the resource name of R.id.option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
