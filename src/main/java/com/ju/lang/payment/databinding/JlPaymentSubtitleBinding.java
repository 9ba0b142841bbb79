/*
 * Binds the subtitle layout, a LinearLayout root that holds a rounded avatar image and a message
 * text. inflate builds the tree from the layout resource and passes the root to bind. bind looks
 * up the avatar first and then the message. It returns the holder only when both exist, and
 * otherwise throws a NullPointerException that names the missing resource.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import unnamed.StringCipher;

public final class JlPaymentSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final AppCompatTextView messageText;

  private JlPaymentSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView avatarImage, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the inflated root itself. A null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.jl_payment_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentSubtitleBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      QMUIRadiusImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new JlPaymentSubtitleBinding((LinearLayout) rootView, avatarImage, messageText);
    }
    // If both views are missing, id still holds R.id.iv_avatar, because binding stops at the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
