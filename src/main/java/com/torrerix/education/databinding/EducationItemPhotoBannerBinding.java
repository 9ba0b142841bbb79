/*
 * Turns the education_item_photo_banner layout into one object with typed fields. inflate builds
 * the view tree and passes its root to bind. bind finds an ImageView, a SlideLayout and a
 * RoundImageView by id and stores them with the root. If any lookup fails, no instance is built
 * and a NullPointerException names the missing id.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemPhotoBannerBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so any
   * other root type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Found through the id dfhfgndch, not through an id that matches the field's name.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final RoundImageView image;

  private EducationItemPhotoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull SlideLayout slideLayout,
      @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.slideLayout = slideLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attaching happens below only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_photo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemPhotoBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The order cancel, dfhfgndch, img decides which id is reported when several are absent: the
      // first null one.
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dfhfgndch;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new EducationItemPhotoBannerBinding((ConstraintLayout) rootView, cancel, slideLayout,
          image);
    }
    // The message ends with the full resource name of the missing id, as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
