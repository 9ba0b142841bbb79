/*
 * Binds the promise dialog layout. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind looks up the single animation view by id and wraps it with the root in a
 * holder whose fields are final. Whether a caller inflates fresh views or binds a root it already
 * has, both paths end in bind, which throws if the animation view is missing.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlPaymentPromiseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavAnimation;

  private JlPaymentPromiseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavAnimation) {
    this.rootView = rootView;
    this.lavAnimation = lavAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentPromiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentPromiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and addView
    // below does the attaching. A null parent with attachToParent true therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.jl_payment_promise_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentPromiseDialogBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lav_ani;
      LottieAnimationView lavAnimation = rootView.findViewById(id);
      if (lavAnimation == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new JlPaymentPromiseDialogBinding((ConstraintLayout) rootView, lavAnimation);
    }
    // This line is reached only after a failed lookup, so id holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
