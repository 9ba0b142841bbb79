/*
 * Binds the single RedPacketFlyView child of the common_sdk_step_dialog_fly_view layout. It
 * follows the same inflate-then-bind path as the other bindings: inflate creates the view tree,
 * and bind checks for the child by id. bind returns an instance only when the child exists, and
 * otherwise throws with that id's resource name.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCipher;

public final class CommonSdkStepDialogFlyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedPacketFlyView flyRedPacket;

  private CommonSdkStepDialogFlyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedPacketFlyView flyRedPacket) {
    this.rootView = rootView;
    this.flyRedPacket = flyRedPacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogFlyViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogFlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added at most once, by the branch below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_fly_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogFlyViewBinding bind(@NonNull View rootView) {
    int id;
    // This block has one lookup, so its one break means fly_red_packet is missing, and the
    // exception always names that id.
    missingId: {
      id = R.id.fly_red_packet;
      RedPacketFlyView flyRedPacket = (RedPacketFlyView) rootView.findViewById(id);
      if (flyRedPacket == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new CommonSdkStepDialogFlyViewBinding((ConstraintLayout) rootView, flyRedPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
