/*
 * Wraps one inflated dialog layout and keeps direct references to its ten child views, each found
 * once by id, so callers need no later findViewById calls. Both inflate overloads pass the
 * inflated root to bind. bind checks each expected id in a fixed order and then either builds the
 * holder or throws, naming the first absent view. getRoot returns the root as a ConstraintLayout,
 * so the layout's top element must be of that type.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so each
 * public field is non-null on any returned instance.
 */
public final class JlZeroPurchaseThirdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView continues;

  @NonNull
  public final RoundConstraintLayout dialogLayout;

  @NonNull
  public final TextView goToApp;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private JlZeroPurchaseThirdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView continues, @NonNull RoundConstraintLayout dialogLayout,
      @NonNull TextView goToApp, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.continues = continues;
    this.dialogLayout = dialogLayout;
    this.goToApp = goToApp;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone inflation: there is no parent, so the root gets no layout params from a container
   * and stays detached.
   */
  @NonNull
  public static JlZeroPurchaseThirdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlZeroPurchaseThirdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view; the view is added on the next lines instead.
    View root = inflater.inflate(R.layout.jl_zero_purchase_third_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlZeroPurchaseThirdDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.continues;
      // findViewById searches rootView itself and all its descendants, so a match anywhere under
      // the root counts.
      RoundTextView continues = rootView.findViewById(id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      RoundConstraintLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.go_to_app;
      TextView goToApp = rootView.findViewById(id);
      if (goToApp == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new JlZeroPurchaseThirdDialogBinding((ConstraintLayout) rootView, continues,
          dialogLayout, goToApp, iv1, iv2, iv3, title, tv1, tv2, tv3);
    }
    // Example: if the first nine views are present but tv3 is absent, id still holds R.id.tv3, and
    // getResourceName gives its full name in package:id/tv3 form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the deciphered prefix followed by that resource name, which tells you which
    // id the layout lacks.
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
