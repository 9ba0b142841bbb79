/*
 * Wraps the education_item_jian_li_img layout: a ConstraintLayout root containing one
 * RoundImageView, exposed as image. The inflate overloads inflate the layout and delegate to bind.
 * bind finds the image by the id img and throws with that resource name if it is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemJianLiImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  private EducationItemJianLiImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView img) {
    this.rootView = rootView;
    this.image = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJianLiImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJianLiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching, so the root is returned;
    // addView then attaches it if requested. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.education_item_jian_li_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJianLiImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view that is missing.
    int id;
    // With a single lookup, the id is R.id.img whenever the error path below runs.
    missingId: {
      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The view found under the id img becomes the image field. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new EducationItemJianLiImgBinding((ConstraintLayout) rootView, img);
    }
    // Resolves R.id.img to its resource name and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("").concat(missingId));
  }
}
