/*
 * Connects the tool_item_surprise_red_packet layout to two RoundImageView fields: background,
 * found by id bg, and image, found by id iv. inflate builds the tree and passes the root to bind.
 * bind returns a finished binding only when both views exist, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemSurpriseRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView background;

  @NonNull
  public final RoundImageView image;

  private ToolItemSurpriseRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView background, @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemSurpriseRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemSurpriseRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.tool_item_surprise_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemSurpriseRedPacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // bg is checked before iv, so a layout missing both reports bg.
      id = R.id.bg;
      RoundImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; any other type fails at the cast.
      return new ToolItemSurpriseRedPacketBinding((ConstraintLayout) rootView, background, image);
    }
    // Resolves the id that caused the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
