/*
 * Holds typed references to the views of the jl_payment_user_list_dialog layout so callers use
 * fields instead of repeated lookups. The inflate overloads build the layout and pass its root to
 * bind, and bind can also be given a root inflated elsewhere. bind looks up four children by id in
 * a fixed order and builds the holder only when every one is found. The first missing child stops
 * the search and raises an exception whose message ends with that view's resource name.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlPaymentUserListDialogBinding implements ViewBinding {

  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flUsers;

  @NonNull
  public final AppCompatImageView ivMy;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat llUsers;

  private JlPaymentUserListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUsers, @NonNull AppCompatImageView ivMy,
      @NonNull AppCompatImageView ivTitle, @NonNull LinearLayoutCompat llUsers) {
    this.root = rootView;
    this.flUsers = flUsers;
    this.ivMy = ivMy;
    this.ivTitle = ivTitle;
    this.llUsers = llUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static JlPaymentUserListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentUserListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false so the inflater can build layout parameters
    // from it; adding is done separately below, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.jl_payment_user_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentUserListDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_users;
      FrameLayout flUsers = rootView.findViewById(id);
      if (flUsers == null) {
        break missingId;
      }

      id = R.id.iv_my;
      AppCompatImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_users;
      LinearLayoutCompat llUsers = rootView.findViewById(id);
      if (llUsers == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects the layout's top view to be one; another
      // root type fails here with a ClassCastException instead of the missing-view exception.
      return new JlPaymentUserListDialogBinding((FrameLayout) rootView, flUsers, ivMy, ivTitle,
          llUsers);
    }
    // Reached only through a break, so id still holds the view that was not found, for example
    // R.id.iv_title when the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
