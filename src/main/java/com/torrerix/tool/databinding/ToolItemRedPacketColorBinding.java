/*
 * Gives typed access to the tool_item_red_packet_color layout: a ConstraintLayout root with two
 * RoundCircleView borders, a RoundTextView colorSelect and a ConstraintLayout Group selectGroup.
 * Either inflate overload ends in bind, which looks up the four views in order and returns a
 * holder with final fields, or throws naming the first missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemRedPacketColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView border1;

  @NonNull
  public final RoundCircleView border2;

  @NonNull
  public final RoundTextView colorSelect;

  /**
   * A Group draws nothing itself. ConstraintLayout applies the group's visibility to the views it
   * references, so toggling selectGroup shows or hides them together.
   */
  @NonNull
  public final Group selectGroup;

  private ToolItemRedPacketColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView border1, @NonNull RoundCircleView border2,
      @NonNull RoundTextView colorSelect, @NonNull Group selectGroup) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.colorSelect = colorSelect;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedPacketColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedPacketColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_red_packet_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedPacketColorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The order is border1, border2, color_select, select_group. A missing border1 is reported
    // even if the rest are absent too.
    missingId: {
      id = R.id.border1;
      RoundCircleView border1 = rootView.findViewById(id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      RoundCircleView border2 = rootView.findViewById(id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.color_select;
      RoundTextView colorSelect = rootView.findViewById(id);
      if (colorSelect == null) {
        break missingId;
      }

      id = R.id.select_group;
      Group selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ToolItemRedPacketColorBinding((ConstraintLayout) rootView, border1, border2,
          colorSelect, selectGroup);
    }
    // The id becomes its package:type/entry name so that the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
