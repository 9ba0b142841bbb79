/*
 * Binds the tool_activity_horizontal_red_packet layout, whose root is a ConstraintLayout, to typed
 * fields for a back button, two Groups, a download button, a recycler, an image and a title. The
 * inflate overloads inflate the layout and route the root through bind. bind validates the seven
 * ids in a fixed sequence and returns a new binding only when each one resolves. A missing id ends
 * the sequence with a NullPointerException naming it.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityHorizontalRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * detailGroup and listGroup are ConstraintLayout Group helpers. Setting a Group's visibility
   * applies it to every view the Group references, so each Group switches a whole set of views at
   * once.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final RoundTextView downLoad;

  @NonNull
  public final Group listGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView redPacketIv;

  @NonNull
  public final TextView title;

  private ToolActivityHorizontalRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Group detailGroup, @NonNull RoundTextView downLoad,
      @NonNull Group listGroup, @NonNull RecyclerView recycler, @NonNull ImageView redPacketIv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.detailGroup = detailGroup;
    this.downLoad = downLoad;
    this.listGroup = listGroup;
    this.recycler = recycler;
    this.redPacketIv = redPacketIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityHorizontalRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHorizontalRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields the layout root with the parent's
    // layout params. addView is then called only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.tool_activity_horizontal_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHorizontalRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id pointing at the failed view.
    // For example, if back, detail_group and downLoad are found but list_group is not, the message
    // is built from R.id.list_group.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.detail_group;
      Group detailGroup = (Group) rootView.findViewById(id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoad = (RoundTextView) rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.list_group;
      Group listGroup = (Group) rootView.findViewById(id);
      if (listGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.redPacket_iv;
      ImageView redPacketIv = (ImageView) rootView.findViewById(id);
      if (redPacketIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolActivityHorizontalRedPacketBinding((ConstraintLayout) rootView, backButton,
          detailGroup, downLoad, listGroup, recycler, redPacketIv, title);
    }
    // The exception text is the decryptString result concatenated with the package:type/entry name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
