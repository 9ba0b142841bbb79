/*
 * Inflates or binds the tool_dialog_red_packet_remain layout and keeps typed references to its
 * ConstraintLayout root, a RoundConstraintLayout found under R.id.layout, and a RecyclerView. Both
 * inflate overloads end in bind, which checks the two ids in order. It builds the binding only
 * when both are present and otherwise throws with the missing view's resource name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogRedPacketRemainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RecyclerView recycler;

  private ToolDialogRedPacketRemainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout layout, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.layout = layout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedPacketRemainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedPacketRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_dialog_red_packet_remain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedPacketRemainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ToolDialogRedPacketRemainBinding((ConstraintLayout) rootView, layout, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id still set to the lookup that returned null, for example
    // R.id.recycler when layout was found but recycler was not.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
