/*
 * Wraps the tool_dialog_new_red_packet_reminder_saying_add layout in typed fields for two
 * RoundTextViews and one RoundEditText. inflate builds the view tree, optionally adds it to a
 * parent, then passes it to bind. bind resolves dis, input and yes in that order and builds the
 * instance only after all three resolve. A missing view stops the lookup at once and ends in a
 * NullPointerException carrying that view's resource name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogNewRedPacketReminderSayingAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView dis;

  @NonNull
  public final RoundEditText input;

  @NonNull
  public final RoundTextView yes;

  private ToolDialogNewRedPacketReminderSayingAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView dis, @NonNull RoundEditText input, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.dis = dis;
    this.input = input;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogNewRedPacketReminderSayingAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogNewRedPacketReminderSayingAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies layout params for
    // the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.tool_dialog_new_red_packet_reminder_saying_add, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogNewRedPacketReminderSayingAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first failure jumps past the constructor call, so the
    // exception always names the earliest missing view, never a later one.
    missingId: {
      id = R.id.dis;
      RoundTextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.input;
      RoundEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when dis, input and yes are all non-null, which is what lets the fields stay
      // @NonNull.
      return new ToolDialogNewRedPacketReminderSayingAddBinding((ConstraintLayout) rootView, dis,
          input, yes);
    }
    // id still holds the value from the failed lookup, so this resolves the name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
