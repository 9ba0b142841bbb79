/*
 * Binds the ten children of the tool_view_gashapon_machine layout to typed final fields. inflate
 * inflates the layout detached, appends it to the parent only if requested, and passes the root to
 * bind. bind looks up each id and either builds the binding or throws naming the first missing
 * one. No state changes after construction.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewGashaponMachineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView history;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView machine;

  @NonNull
  public final RoundTextView tip;

  /**
   * Reached only from bind, after each lookup has returned non-null.
   */
  private ToolViewGashaponMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btn, @NonNull ImageView cloud, @NonNull RoundTextView container,
      @NonNull RoundTextView history, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView machine,
      @NonNull RoundTextView tip) {
    this.rootView = rootView;
    this.btn = btn;
    this.cloud = cloud;
    this.container = container;
    this.history = history;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.machine = machine;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewGashaponMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewGashaponMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root even when a parent is
    // given; the parent still supplies layout params, and adding is done separately.
    View root = inflater.inflate(R.layout.tool_view_gashapon_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewGashaponMachineBinding bind(@NonNull View rootView) {
    // Looks up each view in order; the first missing id is reported.
    int id;
    // Breaking out leaves id set to the lookup that failed, so falling past the block always means
    // a missing view.
    missingId: {
      id = R.id.btn;
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cloud;
      ImageView cloud = rootView.findViewById(id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.history;
      RoundTextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.machine;
      ImageView machine = rootView.findViewById(id);
      if (machine == null) {
        break missingId;
      }

      id = R.id.tip;
      RoundTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ToolViewGashaponMachineBinding((ConstraintLayout) rootView, btn, cloud, container,
          history, img1, img2, img3, img4, machine, tip);
    }
    // The resource name, e.g. for tip, makes the error name the missing view instead of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
