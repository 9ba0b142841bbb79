/*
 * Binds the education_activity_poem_detail layout to typed view references. inflate produces the
 * tree and calls bind, which finds eight views by id and passes them to the private constructor
 * for storage in final fields. The result is a fixed set of non-null references; a missing id
 * prevents construction and throws a NullPointerException naming it. bind also accepts a view tree
 * created elsewhere, provided its root is a ConstraintLayout.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPoemDetailBinding implements ViewBinding {
  /**
   * The view passed into bind, handed back by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView btnAnalysis;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final RoundConstraintLayout poemContainer;

  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument comes from a successful findViewById in bind, which is what makes the public
   * fields safe to dereference without null checks.
   */
  private EducationActivityPoemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnAnalysis, @NonNull ImageView ivBack,
      @NonNull TextView poemAuthor, @NonNull RoundConstraintLayout poemContainer,
      @NonNull TextView poemContent, @NonNull TextView poemTitle, @NonNull TextView tvBack,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnAnalysis = btnAnalysis;
    this.ivBack = ivBack;
    this.poemAuthor = poemAuthor;
    this.poemContainer = poemContainer;
    this.poemContent = poemContent;
    this.poemTitle = poemTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are generated from one, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.education_activity_poem_detail, parent, false);
    // Adding by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order of the checks decides which view is reported when several are missing. btnAnalysis
    // is checked first and tvTitle last, and the first null found ends the block.
    missingId: {
      id = R.id.btnAnalysis;
      RoundTextView btnAnalysis = rootView.findViewById(id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.poemAuthor;
      TextView poemAuthor = rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      id = R.id.poemContainer;
      RoundConstraintLayout poemContainer = rootView.findViewById(id);
      if (poemContainer == null) {
        break missingId;
      }

      id = R.id.poemContent;
      TextView poemContent = rootView.findViewById(id);
      if (poemContent == null) {
        break missingId;
      }

      id = R.id.poemTitle;
      TextView poemTitle = rootView.findViewById(id);
      if (poemTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only if the layout's top-level view is a ConstraintLayout; otherwise the cast
      // throws ClassCastException.
      return new EducationActivityPoemDetailBinding((ConstraintLayout) rootView, btnAnalysis,
          ivBack, poemAuthor, poemContainer, poemContent, poemTitle, tvBack, tvTitle);
    }
    // The resource name, in package:type/entry form such as one ending in id/poemContainer, is
    // what identifies the absent view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
