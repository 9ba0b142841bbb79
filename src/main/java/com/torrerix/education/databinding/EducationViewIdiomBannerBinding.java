/*
 * Wraps the inflated education_view_idiom_banner layout, whose ConstraintLayout root holds a
 * Banner, so callers reach both through fields. The inflate overloads build the view tree and pass
 * its root to bind, which does the lookup and builds the instance.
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
import com.youth.banner.Banner;

import unnamed.StringCipher;

public final class EducationViewIdiomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner idiomBanner;

  private EducationViewIdiomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner idiomBanner) {
    this.rootView = rootView;
    this.idiomBanner = idiomBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams and attaching happens below;
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_idiom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing from the layout.
    int id;
    missingId: {
      id = R.id.idiomBanner;
      Banner idiomBanner = rootView.findViewById(id);
      if (idiomBanner == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a root of any other type fails here
      // with ClassCastException.
      return new EducationViewIdiomBannerBinding((ConstraintLayout) rootView, idiomBanner);
    }
    // Reached only when idiomBanner is absent; the message appends the view's full resource name
    // to the result of StringCipher.decryptString.
    String missingId = StringCipher.decryptString("") .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
