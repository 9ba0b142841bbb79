/*
 * Binds the new-red-packet dialog layout: a ConstraintLayout root and five ImageViews. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds the five children by id in a
 * fixed order and builds the binding only if none is missing. Any returned instance therefore has
 * non-null fields, and getRoot gives back the bound root.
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

public final class CommonSdkFunDialogNewRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView redPacketIv;

  @NonNull
  public final ImageView rewardBt;

  @NonNull
  public final ImageView topIv1;

  @NonNull
  public final ImageView topIv2;

  /**
   * Private, reached only from bind once all five ImageViews have been found.
   */
  private CommonSdkFunDialogNewRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView redPacketIv, @NonNull ImageView rewardBt,
      @NonNull ImageView topIv1, @NonNull ImageView topIv2) {
    this.rootView = rootView;
    this.close = close;
    this.redPacketIv = redPacketIv;
    this.rewardBt = rewardBt;
    this.topIv1 = topIv1;
    this.topIv2 = topIv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent. Attaching happens below
    // only when requested, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_fun_dialog_new_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Order is close, red_packet_iv, reward_bt, top_iv1, top_iv2. The first null breaks here with
    // id still naming it.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.red_packet_iv;
      ImageView redPacketIv = (ImageView) rootView.findViewById(id);
      if (redPacketIv == null) {
        break missingId;
      }

      id = R.id.reward_bt;
      ImageView rewardBt = (ImageView) rootView.findViewById(id);
      if (rewardBt == null) {
        break missingId;
      }

      id = R.id.top_iv1;
      ImageView topIv1 = (ImageView) rootView.findViewById(id);
      if (topIv1 == null) {
        break missingId;
      }

      id = R.id.top_iv2;
      ImageView topIv2 = (ImageView) rootView.findViewById(id);
      if (topIv2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonSdkFunDialogNewRedPacketBinding((ConstraintLayout) rootView, close,
          redPacketIv, rewardBt, topIv1, topIv2);
    }
    // For example, if top_iv1 and top_iv2 are both absent, only top_iv1 is reported because
    // lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
