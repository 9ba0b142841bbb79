/*
 * Binds the speed dialog layout. inflate builds the tree from the layout resource and hands its
 * root to bind. bind resolves a background view, a button container, a title image and four text
 * views by id, checking each lookup in turn. It builds the holder only when all seven are found;
 * the first missing one aborts with a NullPointerException whose message ends with that view's
 * resource name. The fields are final and set once, so a binding always refers to the views of one
 * inflated tree.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlPaymentSpeedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView payText;

  @NonNull
  public final AppCompatTextView sendText;

  /**
   * Called only from bind after all seven views were found, so every field is non-null from
   * construction on.
   */
  private JlPaymentSpeedDialogBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull FrameLayout buttonLayout, @NonNull AppCompatImageView titleImage,
      @NonNull AppCompatTextView buttonText, @NonNull AppCompatTextView moneyText,
      @NonNull AppCompatTextView payText, @NonNull AppCompatTextView sendText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.buttonLayout = buttonLayout;
    this.titleImage = titleImage;
    this.buttonText = buttonText;
    this.moneyText = moneyText;
    this.payText = payText;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView rather than by the inflater, so both branches return the
    // same root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.jl_payment_speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentSpeedDialogBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // bg is looked up as a plain View, so its concrete class in the layout can change without
      // touching this code.
      id = R.id.bg;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.fl_btn;
      FrameLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      // tv_money is checked after tv_btn, so if both are absent the exception names tv_btn.
      id = R.id.tv_money;
      AppCompatTextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      // The cast ties this binding to a FrameLayout root; another root type fails with
      // ClassCastException.
      return new JlPaymentSpeedDialogBinding((FrameLayout) rootView, backgroundView, buttonLayout,
          titleImage, buttonText, moneyText, payText, sendText);
    }
    // id is the last value assigned before the break, so it names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
