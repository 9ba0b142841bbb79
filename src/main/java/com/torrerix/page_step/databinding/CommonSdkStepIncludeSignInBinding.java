/*
 * Binds the common_sdk_step_include_sign_in layout, whose root is a RoundConstraintLayout, to one
 * TextView and two ImageViews. The inflate overloads create the tree and pass it to bind. bind
 * finds day, red_packet and sign_in_bg in that order and constructs the binding only when all
 * three exist. Otherwise it throws an exception carrying the missing id's resource name.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepIncludeSignInBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout so getRoot can return it without casting. Because of the cast
   * in bind, the layout's root element must be that class or a subclass of it.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView redPacket;

  @NonNull
  public final ImageView signInBg;

  private CommonSdkStepIncludeSignInBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView day, @NonNull ImageView redPacket, @NonNull ImageView signInBg) {
    this.root = rootView;
    this.day = day;
    this.redPacket = redPacket;
    this.signInBg = signInBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the root itself, with layout params taken
    // from parent. Attachment happens next and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_sdk_step_include_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding bind(@NonNull View rootView) {
    // Every view must be present; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.red_packet;
      ImageView redPacket = rootView.findViewById(id);
      if (redPacket == null) {
        break missingId;
      }

      // This line is reached only if day and red_packet were both found. A null result here breaks
      // out with id equal to R.id.sign_in_bg.
      id = R.id.sign_in_bg;
      ImageView signInBg = rootView.findViewById(id);
      if (signInBg == null) {
        break missingId;
      }

      return new CommonSdkStepIncludeSignInBinding((RoundConstraintLayout) rootView, day,
          redPacket, signInBg);
    }
    // id still holds the last id tried, which is the missing one. Its full package:type/entry name
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
