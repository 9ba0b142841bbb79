/*
 * Wraps the education_top_genius_item layout, whose root is itself its only view, a RoundTextView,
 * so root and topGeniusItem refer to the same object. Both inflate overloads end in bind, which
 * builds the holder from that single view.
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

import unnamed.StringCipher;

public final class EducationTopGeniusItemBinding implements ViewBinding {
  @NonNull
  private final RoundTextView root;

  @NonNull
  public final RoundTextView topGeniusItem;

  private EducationTopGeniusItemBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView topGeniusItem) {
    this.root = rootView;
    this.topGeniusItem = topGeniusItem;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return root;
  }

  @NonNull
  public static EducationTopGeniusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.education_top_genius_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusItemBinding bind(@NonNull View rootView) {
    // No child lookup is needed, since the whole layout is this one view.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decryptString(""));
    }

    // Throws ClassCastException if rootView is not a RoundTextView.
    RoundTextView topGeniusItem = (RoundTextView) rootView;

    return new EducationTopGeniusItemBinding((RoundTextView) rootView, topGeniusItem);
  }
}
