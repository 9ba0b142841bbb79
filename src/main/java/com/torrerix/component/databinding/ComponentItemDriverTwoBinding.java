/*
 * Turns the driver-two item layout into one object whose root is a LinearLayout that holds ivIcon
 * and tvTitle. inflate builds the tree and calls bind. bind reuses the root as driverTwoContainer,
 * then looks up ivIcon and tvTitle in that order. A missing child makes bind throw an exception
 * naming that child.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentItemDriverTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout driverTwoContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ComponentItemDriverTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout driverTwoContainer, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.driverTwoContainer = driverTwoContainer;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemDriverTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemDriverTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the root layout params that match the
    // parent. The addView below attaches it when requested.
    View root = inflater.inflate(R.layout.component_item_driver_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemDriverTwoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The container needs no lookup because it is the root itself. That is why this step cannot
      // break out and does not set id.
      LinearLayout driverTwoContainer = (LinearLayout) rootView;

      // ivIcon is searched first. If it is missing, id names ivIcon and tvTitle is skipped. If
      // ivIcon is found but tvTitle is missing, the message names tvTitle.
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ComponentItemDriverTwoBinding((LinearLayout) rootView, driverTwoContainer, ivIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name of the missing child to form the
    // message.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
