/*
 * Binds the eight child views of tool_view_new_red_packet_reminder to typed fields: five
 * ImageViews, a nested ConstraintLayout named container, and two TextViews. The inflate overloads
 * create the tree and hand it to bind, which looks up each id in order and throws on the first
 * missing one, naming it. Bind also accepts a tree inflated elsewhere. The root must be a
 * ConstraintLayout, and the binding stores only the view references.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewNewRedPacketReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView saying;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final ImageView teach;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tip;

  /**
   * Private; only bind creates instances, after all eight lookups succeed.
   */
  private ToolViewNewRedPacketReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btn, @NonNull ImageView collect, @NonNull ConstraintLayout container,
      @NonNull ImageView saying, @NonNull ImageView sound, @NonNull ImageView teach,
      @NonNull TextView text1, @NonNull TextView tip) {
    this.rootView = rootView;
    this.btn = btn;
    this.collect = collect;
    this.container = container;
    this.saying = saying;
    this.sound = sound;
    this.teach = teach;
    this.text1 = text1;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewNewRedPacketReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewNewRedPacketReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets LayoutParams from it, while attachToRoot false leaves
    // adding to the addView below.
    View root = inflater.inflate(R.layout.tool_view_new_red_packet_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewNewRedPacketReminderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips construction with id set to the failed lookup. For
    // example, a layout lacking sound but having btn through saying reports R.id.sound.
    missingId: {
      id = R.id.btn;
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.saying;
      ImageView saying = rootView.findViewById(id);
      if (saying == null) {
        break missingId;
      }

      id = R.id.sound;
      ImageView sound = rootView.findViewById(id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.teach;
      ImageView teach = rootView.findViewById(id);
      if (teach == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ToolViewNewRedPacketReminderBinding((ConstraintLayout) rootView, btn, collect,
          container, saying, sound, teach, text1, tip);
    }
    // The message is StringCipher.decryptString's result followed by the missing view's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
		.concat(missingId));
  }
}
