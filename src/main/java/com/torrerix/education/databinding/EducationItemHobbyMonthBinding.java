/*
 * Binds the education_item_hobby_month layout, whose root is itself the only bound view, a
 * RoundTextView. bind does no id lookups: it casts the root view and stores it twice, so getRoot()
 * and text return the same object.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemHobbyMonthBinding implements ViewBinding {
  @NonNull
  private final RoundTextView root;

  @NonNull
  public final RoundTextView text;

  private EducationItemHobbyMonthBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemHobbyMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHobbyMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_hobby_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHobbyMonthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is rejected here with NullPointerException rather than reaching the cast
      // below.
      throw new NullPointerException(StringDecoder.decryptString(""));
    }

    // Throws ClassCastException if the root is any other view type; a RoundTextView root passes
    // through unchanged.
    RoundTextView text = (RoundTextView) rootView;

    return new EducationItemHobbyMonthBinding((RoundTextView) rootView, text);
  }
}
