/*
 * Holds typed references to the seven child views of one inflated layout so callers use fields
 * instead of repeated lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind directly on an existing view. bind finds each child by ID
 * and throws if any is absent, so every field is non-null once an instance exists.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.ChargeImageView;

import unnamed.StringCipher;

public final class CommonSdkAudioViewRedPackRechargeStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChargeImageView chargeIv;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final RoundConstraintLayout rechargeBg;

  @NonNull
  public final TextView rechargeCount;

  @NonNull
  public final ImageView rechargeIv;

  @NonNull
  public final TextView rechargeState;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private CommonSdkAudioViewRedPackRechargeStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ChargeImageView chargeIv, @NonNull ImageView guideIv,
      @NonNull RoundConstraintLayout rechargeBg, @NonNull TextView rechargeCount,
      @NonNull ImageView rechargeIv, @NonNull TextView rechargeState, @NonNull TextView textView) {
    this.rootView = rootView;
    this.chargeIv = chargeIv;
    this.guideIv = guideIv;
    this.rechargeBg = rechargeBg;
    this.rechargeCount = rechargeCount;
    this.rechargeIv = rechargeIv;
    this.rechargeState = rechargeState;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params. Attaching stays
    // false here and happens below, so the root is added once. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_sdk_audio_view_red_pack_recharge_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID so the error can name it.
    int id;
    // Lookups run in field order and stop at the first null, so with charge_iv and guide_iv both
    // absent only charge_iv is reported. Each result is cast to its variable's type, so a view
    // with the right ID but a different class throws ClassCastException instead.
    missingId: {
      id = R.id.charge_iv;
      ChargeImageView chargeIv = rootView.findViewById(id);
      if (chargeIv == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.recharge_bg;
      RoundConstraintLayout rechargeBg = rootView.findViewById(id);
      if (rechargeBg == null) {
        break missingId;
      }

      id = R.id.recharge_count;
      TextView rechargeCount = rootView.findViewById(id);
      if (rechargeCount == null) {
        break missingId;
      }

      id = R.id.recharge_iv;
      ImageView rechargeIv = rootView.findViewById(id);
      if (rechargeIv == null) {
        break missingId;
      }

      id = R.id.recharge_state;
      TextView rechargeState = rootView.findViewById(id);
      if (rechargeState == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new CommonSdkAudioViewRedPackRechargeStyle1Binding((ConstraintLayout) rootView,
          chargeIv, guideIv, rechargeBg, rechargeCount, rechargeIv, rechargeState, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
