/*
 * Binds five child views of the common_sdk_step_dialog_limit_time layout to typed fields. Callers
 * get an instance from inflate, which creates the view tree and passes it to bind, or they call
 * bind directly on a root they already hold. bind looks the children up in a fixed order and stops
 * at the first missing one, throwing an exception whose message ends with that id's resource name.
 * Otherwise it returns a binding that keeps the five views and the root.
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

public final class CommonSdkStepDialogLimitTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView guideIv;

  /**
   * Typed as a plain ConstraintLayout, so the view with id layout must be one here.
   * CommonSdkStepDialogCrashRedpacketBinding instead casts the same id to RoundConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final ImageView topIv;

  private CommonSdkStepDialogLimitTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView guideIv, @NonNull ConstraintLayout layout,
      @NonNull ImageView openIv, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.close = close;
    this.guideIv = guideIv;
    this.layout = layout;
    this.openIv = openIv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogLimitTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogLimitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately below, so it
    // happens at most once and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_limit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogLimitTimeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order close, guide_iv, layout, open_iv, top_iv. If several are
    // missing, the first in this order is reported, because id keeps the value set just before the
    // failing break.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = (ImageView) rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = (ImageView) rootView.findViewById(id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = (ImageView) rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      return new CommonSdkStepDialogLimitTimeBinding((ConstraintLayout) rootView, close, guideIv,
          layout, openIv, topIv);
    }
    // Reached only through a break. It turns the remembered id into its resource name, which ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
