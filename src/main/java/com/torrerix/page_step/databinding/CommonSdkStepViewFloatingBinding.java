/*
 * Binds the common_sdk_step_view_floating layout, which holds an ImageView and a RoundTextView
 * under a ConstraintLayout root. Inflating routes through bind, which checks the two ids in turn.
 * It returns a binding only when both children are found, and otherwise throws with the name of
 * the first missing one.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepViewFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView floatingIv;

  @NonNull
  public final RoundTextView floatingTv;

  private CommonSdkStepViewFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView floatingIv, @NonNull RoundTextView floatingTv) {
    this.rootView = rootView;
    this.floatingIv = floatingIv;
    this.floatingTv = floatingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepViewFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepViewFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView attaches the root at most once;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_step_view_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepViewFloatingBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.floating_iv;
      ImageView floatingIv = rootView.findViewById(id);
      if (floatingIv == null) {
        break missingId;
      }

      // id is overwritten before each lookup. If floating_iv is found but floating_tv is not, the
      // break leaves id equal to R.id.floating_tv, and that name goes into the exception.
      id = R.id.floating_tv;
      RoundTextView floatingTv = rootView.findViewById(id);
      if (floatingTv == null) {
        break missingId;
      }

      return new CommonSdkStepViewFloatingBinding((ConstraintLayout) rootView, floatingIv,
          floatingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
