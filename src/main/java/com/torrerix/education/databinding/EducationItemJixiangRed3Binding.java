/*
 * Binds the education_item_jixiang_red3 layout, whose root view is itself an ImageView, to a
 * holder. Unlike the layouts with children, bind does no id lookups. It casts the root and stores
 * it both as the root and as the image field, so getRoot and image return the same object.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemJixiangRed3Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private EducationItemJixiangRed3Binding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.image = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_jixiang_red3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding bind(@NonNull View rootView) {
    // Only a null root is rejected here. A non-null root that is not an ImageView fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decode(""));
    }

    ImageView img = (ImageView) rootView;

    return new EducationItemJixiangRed3Binding((ImageView) rootView, img);
  }
}
