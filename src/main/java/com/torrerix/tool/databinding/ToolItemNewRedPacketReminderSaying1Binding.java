/*
 * Gives typed access to the tool_item_new_red_packet_reminder_saying1 layout: a RoundTextView go,
 * a RoundImageView img and a TextView type under a ConstraintLayout root. The two inflate methods
 * build the view, attach it if asked, and then delegate to bind. bind can also be called directly
 * on a view that is already inflated.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemNewRedPacketReminderSaying1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView go;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView type;

  private ToolItemNewRedPacketReminderSaying1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView go, @NonNull RoundImageView img, @NonNull TextView type) {
    this.rootView = rootView;
    this.go = go;
    this.img = img;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemNewRedPacketReminderSaying1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params, since the inflater gets a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemNewRedPacketReminderSaying1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_new_red_packet_reminder_saying1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemNewRedPacketReminderSaying1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each failed lookup leaves its id in the shared variable before jumping out, which is how
      // the code after the block knows which view to report.
      id = R.id.go;
      RoundTextView go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ToolItemNewRedPacketReminderSaying1Binding((ConstraintLayout) rootView, go, img,
          type);
    }
    // getResourceName yields the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
