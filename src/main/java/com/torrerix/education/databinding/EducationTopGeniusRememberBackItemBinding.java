/*
 * Holds typed references to the three child views of the education_top_genius_remember_back_item
 * layout, one TextView and two ImageViews, inside a ConstraintLayout root. inflate inflates the
 * layout detached, attaches it to the parent only when asked, and passes the root to bind, which
 * looks up each child by id and throws if any is absent.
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

public final class EducationTopGeniusRememberBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView rememberBackGreen;

  @NonNull
  public final TextView rememberBackNumber;

  @NonNull
  public final ImageView rememberBackRed;

  private EducationTopGeniusRememberBackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rememberBackGreen, @NonNull TextView rememberBackNumber,
      @NonNull ImageView rememberBackRed) {
    this.root = rootView;
    this.rememberBackGreen = rememberBackGreen;
    this.rememberBackNumber = rememberBackNumber;
    this.rememberBackRed = rememberBackRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root itself is returned for bind to cast; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.education_top_genius_remember_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order (green, number, red), and id is reassigned before each one, so
    // after a break it names the first missing view; for example, if only remember_back_red is
    // absent, the first two succeed and id holds R.id.remember_back_red.
    missingId: {
      id = R.id.remember_back_green;
      ImageView rememberBackGreen = rootView.findViewById(id);
      if (rememberBackGreen == null) {
        break missingId;
      }

      id = R.id.remember_back_number;
      TextView rememberBackNumber = rootView.findViewById(id);
      if (rememberBackNumber == null) {
        break missingId;
      }

      id = R.id.remember_back_red;
      ImageView rememberBackRed = rootView.findViewById(id);
      if (rememberBackRed == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast assumes the layout root is
      // a ConstraintLayout.
      return new EducationTopGeniusRememberBackItemBinding((ConstraintLayout) rootView, rememberBackGreen, rememberBackNumber, rememberBackRed);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
