/*
 * Wraps a layout whose only looked-up child is a single animator view with the id view, and gives
 * typed access to it and to the ConstraintLayout root. Both inflate methods route to bind. bind
 * checks for that child and throws with its resource name if it is absent.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.WxImageAnimatorView;

import unnamed.StringCipher;

public final class CommonSdkIdiomFragmentWxImageAnimatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WxImageAnimatorView view;

  private CommonSdkIdiomFragmentWxImageAnimatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull WxImageAnimatorView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkIdiomFragmentWxImageAnimatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkIdiomFragmentWxImageAnimatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root and not the parent. parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_idiom_fragment_wx_image_animator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkIdiomFragmentWxImageAnimatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so on a break id always names R.id.view.
      id = R.id.view;
      WxImageAnimatorView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws.
      return new CommonSdkIdiomFragmentWxImageAnimatorBinding((ConstraintLayout) rootView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
