/*
 * Binds a small item layout, education_top_genius_in10_item, whose root is itself exposed as
 * in10Card alongside an ImageView and a TextView found below it. inflate builds the tree and bind
 * resolves the two child ids, throwing a NullPointerException that names the first one missing.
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

public final class EducationTopGeniusIn10ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot and in10Card return one view.
   */
  @NonNull
  public final ConstraintLayout in10Card;

  @NonNull
  public final ImageView in10Container;

  @NonNull
  public final TextView in10Number;

  private EducationTopGeniusIn10ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout in10Card, @NonNull ImageView in10Container,
      @NonNull TextView in10Number) {
    this.rootView = rootView;
    this.in10Card = in10Card;
    this.in10Container = in10Container;
    this.in10Number = in10Number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item root unattached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_top_genius_in10_item, parent, false);
    // A non-null parent is required here; with attachToParent false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The card is the root itself, not a lookup, so it needs no id and can never be reported
      // missing; the cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout in10Card = (ConstraintLayout) rootView;

      id = R.id.in10_container;
      ImageView in10Container = (ImageView) rootView.findViewById(id);
      if (in10Container == null) {
        break missingId;
      }

      id = R.id.in10_number;
      TextView in10Number = (TextView) rootView.findViewById(id);
      if (in10Number == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as in10Card.
      return new EducationTopGeniusIn10ItemBinding((ConstraintLayout) rootView, in10Card,
          in10Container, in10Number);
    }
    // id holds the first of the two child ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
