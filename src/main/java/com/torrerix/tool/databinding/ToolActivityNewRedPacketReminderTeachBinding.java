/*
 * Binds the tool_activity_new_red_packet_reminder_teach layout, which needs just a back ImageView
 * and a WebView under a ConstraintLayout root. inflate builds the tree and hands the root to bind,
 * which resolves both children by id before constructing the binding. If either child is missing,
 * bind throws an exception naming that view rather than returning a binding.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityNewRedPacketReminderTeachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final WebView webView;

  private ToolActivityNewRedPacketReminderTeachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityNewRedPacketReminderTeachBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters; the caller is responsible
    // for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityNewRedPacketReminderTeachBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root even when a parent
    // is given. Attaching after inflation keeps that guarantee for bind.
    View root = inflater.inflate(R.layout.tool_activity_new_red_packet_reminder_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityNewRedPacketReminderTeachBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // back is checked before web, so if both are missing only back is reported.
      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.web;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The WebView is handed over exactly as inflated; nothing here loads content into it.
      return new ToolActivityNewRedPacketReminderTeachBinding((ConstraintLayout) rootView,
          backImage, webView);
    }
    // The id left over from the failed lookup is resolved to its resource name and appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
