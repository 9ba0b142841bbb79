/*
 * Gives typed access to the common_sdk_step_item_wheel layout. inflate creates the views, bind
 * finds the one ImageView under the root by id, and the private constructor keeps root and child
 * together so callers never repeat the lookup.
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

public final class CommonSdkStepItemWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemWheel;

  private CommonSdkStepItemWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemWheel) {
    this.rootView = rootView;
    this.itemWheel = itemWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static CommonSdkStepItemWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepItemWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_item_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepItemWheelBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early.
    int id;
    // A break out of this block means a lookup came back null; success returns from inside it, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.item_wheel;
      ImageView itemWheel = rootView.findViewById(id);
      if (itemWheel == null) {
        break missingId;
      }

      return new CommonSdkStepItemWheelBinding((ConstraintLayout) rootView, itemWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view, as given by getResourceName.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
