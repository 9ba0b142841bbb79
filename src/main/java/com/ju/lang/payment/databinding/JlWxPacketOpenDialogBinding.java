/*
 * Wraps the jl_wx_packet_open_dialog layout, whose root is a ConstraintLayout, in typed fields for
 * its five named children. The inflate overloads inflate the layout and pass the root to bind,
 * which may also be used directly on a root created elsewhere. bind resolves the children in order
 * and builds the holder only when every lookup returns a view. A missing child stops the sequence,
 * and its resource name is appended to the message of the NullPointerException that bind throws.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlWxPacketOpenDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  /**
   * A plain ImageView, unlike the other images here, because bind assigns whatever view has
   * R.id.iv_bg to this type.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final LinearLayoutCompat llNick;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Reached only from bind once all five views are known to be non-null; it just stores them.
   */
  private JlWxPacketOpenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull AppCompatImageView ivOpen,
      @NonNull LinearLayoutCompat llNick, @NonNull AppCompatTextView tvNick,
      @NonNull AppCompatTextView tvTime) {
    this.root = rootView;
    this.ivBg = ivBg;
    this.ivOpen = ivOpen;
    this.llNick = llNick;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflation so that bind receives the inflated root itself; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.jl_wx_packet_open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxPacketOpenDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that the failing one, say R.id.tv_time after four
      // successes, is still in id when the block is left.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_open;
      AppCompatImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayoutCompat llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind expects the root of this layout, not an arbitrary
      // parent view.
      return new JlWxPacketOpenDialogBinding((ConstraintLayout) rootView, ivBg, ivOpen, llNick,
          tvNick, tvTime);
    }
    // Only reached through a break; the resource name of the missing id becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
