/*
 * Binds the jl_item_wx_packet layout to typed fields. inflate creates the views and bind resolves
 * seven children by id: a background view, two image views, a LinearLayoutCompat and three text
 * views. These are stored with the ConstraintLayout root in final fields. Only a binding with all
 * seven found is returned; otherwise bind throws with the missing id's resource name.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlItemWxPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so whatever view type the layout puts under R.id.bg is accepted. The
   * other fields require their exact AppCompat types.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPacket;

  /**
   * Found under ll_receive. It must be a LinearLayoutCompat or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llReceive;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvPacket;

  @NonNull
  public final AppCompatTextView tvReceivePacket;

  private JlItemWxPacketBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivPacket,
      @NonNull LinearLayoutCompat llReceive, @NonNull AppCompatTextView tvNick,
      @NonNull AppCompatTextView tvPacket, @NonNull AppCompatTextView tvReceivePacket) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.ivPacket = ivPacket;
    this.llReceive = llReceive;
    this.tvNick = tvNick;
    this.tvPacket = tvPacket;
    this.tvReceivePacket = tvReceivePacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlItemWxPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root comes back unattached, and its XML
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlItemWxPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater builds layout params for that parent type even though
    // attachToRoot is false. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.jl_item_wx_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlItemWxPacketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. The first null jumps past the return with id holding that
    // view's id, so at most one missing view is reported.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_packet;
      AppCompatImageView ivPacket = rootView.findViewById(id);
      if (ivPacket == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayoutCompat llReceive = rootView.findViewById(id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_packet;
      AppCompatTextView tvPacket = rootView.findViewById(id);
      if (tvPacket == null) {
        break missingId;
      }

      id = R.id.tv_receive_packet;
      AppCompatTextView tvReceivePacket = rootView.findViewById(id);
      if (tvReceivePacket == null) {
        break missingId;
      }

      // Reached only if all seven views are non-null. The root cast requires a ConstraintLayout as
      // the layout's top element.
      return new JlItemWxPacketBinding((ConstraintLayout) rootView, bg, ivAvatar, ivPacket,
          llReceive, tvNick, tvPacket, tvReceivePacket);
    }
    // Example: if tv_nick is missing, bg, the two images and ll_receive are found, id is
    // R.id.tv_nick, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
