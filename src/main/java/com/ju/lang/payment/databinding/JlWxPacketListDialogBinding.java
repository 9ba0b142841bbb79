/*
 * Exposes the three named children of the jl_wx_packet_list_dialog layout, whose root is a
 * ConstraintLayout, as typed fields. inflate creates the layout and calls bind, and bind can also
 * wrap a root that was inflated elsewhere. bind finds each child by id and returns a holder only
 * when all three exist; otherwise it throws with the missing view's resource name at the end of
 * the message.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlWxPacketListDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as a LinearLayoutCompat despite its prefix, since bind stores whatever view carries
   * R.id.iv_input under this type.
   */
  @NonNull
  public final LinearLayoutCompat ivInput;

  @NonNull
  public final RecyclerView rvPacket;

  @NonNull
  public final AppCompatTextView tvNick;

  private JlWxPacketListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ivInput, @NonNull RecyclerView rvPacket,
      @NonNull AppCompatTextView tvNick) {
    this.root = rootView;
    this.ivInput = ivInput;
    this.rvPacket = rvPacket;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JlWxPacketListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxPacketListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach flag are handled separately: the parent supplies layout parameters during
    // inflation, and addView attaches afterwards, which requires a non-null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.jl_wx_packet_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxPacketListDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Each step records its id first, so after a break id names the view that was missing, e.g.
      // R.id.rv_packet when iv_input was found but the list was not.
      id = R.id.iv_input;
      LinearLayoutCompat ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.rv_packet;
      RecyclerView rvPacket = rootView.findViewById(id);
      if (rvPacket == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new JlWxPacketListDialogBinding((ConstraintLayout) rootView, ivInput, rvPacket,
          tvNick);
    }
    // Converts the failed id into its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
