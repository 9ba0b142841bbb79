/*
 * Binds a horizontal red packet layout whose ConstraintLayout root holds a recycler and two text
 * views, title and up. inflate creates the root view and bind resolves the three children by id in
 * order. bind constructs the binding only when all three are found and otherwise throws naming the
 * first missing one.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewHorizontalRedPacketViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView up;

  private ToolViewHorizontalRedPacketViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView title, @NonNull TextView up) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHorizontalRedPacketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHorizontalRedPacketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Because attachToRoot is false, the layout root
    // comes back and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.tool_view_horizontal_red_packet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHorizontalRedPacketViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up;
      TextView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      return new ToolViewHorizontalRedPacketViewBinding((ConstraintLayout) rootView, recycler,
          title, up);
    }
    // id still holds the first lookup that returned null, such as R.id.title when recycler was
    // found but title was not. Its resource name finishes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
