/*
 * Gives typed access to a single ImageView, item_iv, inside the red-envelope packet item layout
 * with a ConstraintLayout root. inflate creates the layout and delegates to bind, which performs
 * the one lookup and either returns the binding or throws.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewRedItemEnvelopePacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIv;

  private ToolViewRedItemEnvelopePacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedItemEnvelopePacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedItemEnvelopePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_red_item_envelope_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedItemEnvelopePacketBinding bind(@NonNull View rootView) {
    // With only one child to resolve, a plain if takes the place of the labeled block used by the
    // larger bindings. The outcome is the same: a NullPointerException carrying the resource name
    // of item_iv when it is absent.
    int id = R.id.item_iv;
    ImageView itemIv = (ImageView) rootView.findViewById(id);
    if (itemIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
    }

    // Casting assumes the layout's root element is a ConstraintLayout.
    return new ToolViewRedItemEnvelopePacketBinding((ConstraintLayout) rootView, itemIv);
  }
}
