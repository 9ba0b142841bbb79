/*
 * Binds the tool_activity_new_red_packet_reminder_saying2 layout to typed view references. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up five child views
 * by id and, only if every one is found, stores them with the root in a new instance through the
 * private constructor. Callers therefore never receive a partially filled binding: a missing view
 * ends in an exception instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityNewRedPacketReminderSaying2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private ToolActivityNewRedPacketReminderSaying2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull ImageView backImage,
      @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backImage = backImage;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityNewRedPacketReminderSaying2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityNewRedPacketReminderSaying2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters for the
    // root. Attaching is done separately below so that bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.tool_activity_new_red_packet_reminder_saying2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityNewRedPacketReminderSaying2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and findViewById searches rootView and its descendants.
      // If both add and title were absent, the error would name add.
      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ToolActivityNewRedPacketReminderSaying2Binding((ConstraintLayout) rootView,
          addButton, backImage, emptyImage, recyclerView, titleView);
    }
    // Reached only through a break. getResourceName turns the id into a full resource name, so the
    // exception message ends with the missing view's name, for example one ending in id/recycler
    // when only the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
