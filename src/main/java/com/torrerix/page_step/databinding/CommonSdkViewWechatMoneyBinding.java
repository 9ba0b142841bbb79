/*
 * Wraps an inflated layout whose single required child is an ImageView found by
 * R.id.iv_notification. inflate creates the tree, and bind either returns the binding or throws
 * naming the missing id.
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

import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkViewWechatMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null whenever a binding exists, because bind throws before the constructor runs when the
   * lookup fails.
   */
  @NonNull
  public final ImageView ivNotification;

  private CommonSdkViewWechatMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotification) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkViewWechatMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkViewWechatMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false applies its layout params without adding the view; the
    // addView below attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_view_wechat_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkViewWechatMoneyBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      // The root handed to bind must be a ConstraintLayout or this cast throws.
      return new CommonSdkViewWechatMoneyBinding((ConstraintLayout) rootView, ivNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
