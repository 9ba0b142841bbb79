/*
 * Gives typed access to the views of the tool_activity_red_packet_remain layout so callers do not
 * repeat findViewById lookups. Callers either inflate the layout through an inflate overload,
 * which always ends in bind, or pass an already inflated root straight to bind. bind looks up the
 * sixteen child views in a fixed order and hands them to the private constructor, so bind is the
 * only way to create an instance. All fields are final, so a binding keeps pointing at the same
 * view objects for its whole life.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityRedPacketRemainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backIv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * bgGroup or changeGroup shows or hides several views at once.
   */
  @NonNull
  public final Group bgGroup;

  @NonNull
  public final RoundImageView bottomIv;

  @NonNull
  public final Group changeGroup;

  @NonNull
  public final RoundTextView delete;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final RoundConstraintLayout ivLayout;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView redPacketBg;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upIv;

  @NonNull
  public final ImageView uploadIv;

  private ToolActivityRedPacketRemainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backIv, @NonNull Group bgGroup,
      @NonNull RoundImageView bottomIv, @NonNull Group changeGroup, @NonNull RoundTextView delete,
      @NonNull RoundImageView iv, @NonNull RoundConstraintLayout ivLayout,
      @NonNull ImageView nullIv, @NonNull RecyclerView recycler, @NonNull RoundTextView redPacketBg,
      @NonNull RoundTextView save, @NonNull TextView tips, @NonNull TextView title,
      @NonNull ImageView upIv, @NonNull ImageView uploadIv) {
    this.rootView = rootView;
    this.back = back;
    this.backIv = backIv;
    this.bgGroup = bgGroup;
    this.bottomIv = bottomIv;
    this.changeGroup = changeGroup;
    this.delete = delete;
    this.iv = iv;
    this.ivLayout = ivLayout;
    this.nullIv = nullIv;
    this.recycler = recycler;
    this.redPacketBg = redPacketBg;
    this.save = save;
    this.tips = tips;
    this.title = title;
    this.upIv = upIv;
    this.uploadIv = uploadIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityRedPacketRemainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the layout_
    // attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityRedPacketRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.tool_activity_red_packet_remain, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityRedPacketRemainBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block knows which view was missing. Lookups run in a fixed order and
    // stop at the first null, so only one missing view is ever reported. Reaching the return
    // inside the block means all sixteen were found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bg_group;
      Group bgGroup = rootView.findViewById(id);
      if (bgGroup == null) {
        break missingId;
      }

      id = R.id.bottom_iv;
      RoundImageView bottomIv = rootView.findViewById(id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.change_group;
      Group changeGroup = rootView.findViewById(id);
      if (changeGroup == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_layout;
      RoundConstraintLayout ivLayout = rootView.findViewById(id);
      if (ivLayout == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.redPacket_bg;
      RoundTextView redPacketBg = rootView.findViewById(id);
      if (redPacketBg == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_iv;
      ImageView upIv = rootView.findViewById(id);
      if (upIv == null) {
        break missingId;
      }

      id = R.id.upload_iv;
      ImageView uploadIv = rootView.findViewById(id);
      if (uploadIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ToolActivityRedPacketRemainBinding((ConstraintLayout) rootView, back, backIv,
          bgGroup, bottomIv, changeGroup, delete, iv, ivLayout, nullIv, recycler, redPacketBg, save,
          tips, title, upIv, uploadIv);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, for
    // example package:id/save when the save view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringCipher.decryptString joined to the resource name,
    // thrown as a NullPointerException.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
