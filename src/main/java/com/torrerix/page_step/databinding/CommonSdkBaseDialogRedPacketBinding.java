/*
 * Binds a layout holding four ImageViews and an inner ConstraintLayout to typed fields. inflate
 * creates the tree and hands the root to bind. bind finds each child by ID and throws on the first
 * missing one; otherwise it passes them to the private constructor.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkBaseDialogRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeUrl;

  @NonNull
  public final ImageView fingerUrl;

  /**
   * Kept apart from rootView: this one comes from the layout ID lookup in bind, while rootView is
   * the view bind was given.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView openUrl;

  @NonNull
  public final ImageView redPacketUrl;

  /**
   * All four ImageView parameters share a type, so a swapped argument in bind compiles and binds
   * the wrong view. Keep the call matching this order.
   */
  private CommonSdkBaseDialogRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeUrl, @NonNull ImageView fingerUrl, @NonNull ConstraintLayout layout,
      @NonNull ImageView openUrl, @NonNull ImageView redPacketUrl) {
    this.rootView = rootView;
    this.closeUrl = closeUrl;
    this.fingerUrl = fingerUrl;
    this.layout = layout;
    this.openUrl = openUrl;
    this.redPacketUrl = redPacketUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkBaseDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkBaseDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_base_dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkBaseDialogRedPacketBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID so the error can name it.
    int id;
    // Checks stop at the first null in the order written. If closeUrl is absent, nothing after it
    // is looked up and closeUrl is the one reported.
    missingId: {
      id = R.id.closeUrl;
      ImageView closeUrl = rootView.findViewById(id);
      if (closeUrl == null) {
        break missingId;
      }

      id = R.id.fingerUrl;
      ImageView fingerUrl = rootView.findViewById(id);
      if (fingerUrl == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.openUrl;
      ImageView openUrl = rootView.findViewById(id);
      if (openUrl == null) {
        break missingId;
      }

      id = R.id.redPacketUrl;
      ImageView redPacketUrl = rootView.findViewById(id);
      if (redPacketUrl == null) {
        break missingId;
      }

      return new CommonSdkBaseDialogRedPacketBinding((ConstraintLayout) rootView, closeUrl,
          fingerUrl, layout, openUrl, redPacketUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
