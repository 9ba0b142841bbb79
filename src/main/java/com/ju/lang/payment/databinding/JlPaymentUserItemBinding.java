/*
 * Binds the user item layout, which shows an avatar, a money amount and a nickname inside a
 * FrameLayout root. inflate builds the tree from the layout resource and passes its root to bind.
 * bind resolves the three views by id in a fixed order and throws a NullPointerException naming
 * the first one that is missing. The views are held in final fields, so one binding stays tied to
 * one inflated tree.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import unnamed.StringCipher;

public final class JlPaymentUserItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView nickText;

  private JlPaymentUserItemBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView avatarImage, @NonNull AppCompatTextView moneyText,
      @NonNull AppCompatTextView nickText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.moneyText = moneyText;
    this.nickText = nickText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise addView below throws.
    View root = inflater.inflate(R.layout.jl_payment_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentUserItemBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      QMUIRadiusImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView nickText = rootView.findViewById(id);
      if (nickText == null) {
        break missingId;
      }

      // bind requires a FrameLayout root; any other root class throws ClassCastException.
      return new JlPaymentUserItemBinding((FrameLayout) rootView, avatarImage, moneyText, nickText);
    }
    // id holds the lookup that failed, e.g. R.id.tv_nick when only nickText is missing and both
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
