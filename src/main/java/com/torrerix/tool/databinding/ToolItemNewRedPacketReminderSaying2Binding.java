/*
 * Binds tool_item_new_red_packet_reminder_saying2, exposing three text views and a plain View
 * under a RoundConstraintLayout root. inflate creates the hierarchy, attaches it only on request,
 * and passes it to bind. bind resolves all four children in a fixed order and either returns a
 * complete holder or throws naming the first absent id. As a result, no field is null in a
 * returned instance.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemNewRedPacketReminderSaying2Binding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView copy;

  @NonNull
  public final View view;

  private ToolItemNewRedPacketReminderSaying2Binding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView collect, @NonNull TextView content, @NonNull TextView copy,
      @NonNull View view) {
    this.rootView = rootView;
    this.collect = collect;
    this.content = content;
    this.copy = copy;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemNewRedPacketReminderSaying2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemNewRedPacketReminderSaying2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_new_red_packet_reminder_saying2, parent, false);
    // parent is only dereferenced here, so a null parent is fine unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemNewRedPacketReminderSaying2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.collect;
      TextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget with this id passes the check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Only reached when collect, content, copy and view were all found; the cast throws
      // ClassCastException for any other root type.
      return new ToolItemNewRedPacketReminderSaying2Binding((RoundConstraintLayout) rootView,
          collect, content, copy, view);
    }
    // Reports view if only it is missing, but reports collect if both collect and view are
    // missing, because checking stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
