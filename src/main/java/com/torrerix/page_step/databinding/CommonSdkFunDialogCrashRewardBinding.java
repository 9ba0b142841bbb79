/*
 * Binds the crash-reward dialog layout and exposes its ConstraintLayout root and six children: a
 * RoundTextView, two ImageViews, a nested ConstraintLayout and two TextViews. inflate produces the
 * view tree, and bind walks it, looking up each child by id in declaration order and throwing at
 * the first absent one. The constructor is private and called only from bind, so every field of a
 * returned binding is non-null.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkFunDialogCrashRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final ImageView close;

  /**
   * A ConstraintLayout found by the id layout inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIv;

  private CommonSdkFunDialogCrashRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView certain, @NonNull ImageView close,
      @NonNull ConstraintLayout layout, @NonNull TextView money, @NonNull TextView title,
      @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.certain = certain;
    this.close = close;
    this.layout = layout;
    this.money = money;
    this.title = title;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the returned view is the
    // layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_fun_dialog_crash_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.certain;
      RoundTextView certain = (RoundTextView) rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      // A view with id layout that is not a ConstraintLayout fails this cast with
      // ClassCastException and never reaches the missing-id path.
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = (ImageView) rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      // Also throws ClassCastException if the bound root is not a ConstraintLayout.
      return new CommonSdkFunDialogCrashRewardBinding((ConstraintLayout) rootView, certain, close,
          layout, money, title, topIv);
    }
    // For example, a layout lacking both money and title fails at money, the earlier of the two
    // lookups, and only that name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringCipher.decryptString's result with the resource name appended.
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
