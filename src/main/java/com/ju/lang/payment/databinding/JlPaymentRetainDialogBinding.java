/*
 * Binds the retain dialog layout and exposes its button container, progress image, packet view and
 * five text views as final fields. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * missing. The holder is built only when all eight lookups succeed; otherwise a
 * NullPointerException names the missing resource, so the layout and this class must keep the same
 * ids.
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

public final class JlPaymentRetainDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final AppCompatImageView progressImage;

  @NonNull
  public final View packetView;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView currentMoneyText;

  @NonNull
  public final AppCompatTextView leaveText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private JlPaymentRetainDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonLayout, @NonNull AppCompatImageView progressImage,
      @NonNull View packetView, @NonNull AppCompatTextView buttonText,
      @NonNull AppCompatTextView currentMoneyText, @NonNull AppCompatTextView leaveText,
      @NonNull AppCompatTextView moneyText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.progressImage = progressImage;
    this.packetView = packetView;
    this.buttonText = buttonText;
    this.currentMoneyText = currentMoneyText;
    this.leaveText = leaveText;
    this.moneyText = moneyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentRetainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params;
    // that happens when the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentRetainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches instead, so bind gets the
    // inflated root in both cases. attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.jl_payment_retain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentRetainDialogBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the exception names the
      // first one, here fl_btn ahead of iv_progress and the rest.
      id = R.id.fl_btn;
      FrameLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      // packet is requested as a plain View, so any view class under that id is accepted.
      id = R.id.packet;
      View packetView = rootView.findViewById(id);
      if (packetView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      AppCompatTextView currentMoneyText = rootView.findViewById(id);
      if (currentMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      AppCompatTextView leaveText = rootView.findViewById(id);
      if (leaveText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a FrameLayout; another root type throws
      // ClassCastException.
      return new JlPaymentRetainDialogBinding((FrameLayout) rootView, buttonLayout, progressImage,
          packetView, buttonText, currentMoneyText, leaveText, moneyText, titleText);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.tv_leave if leaveText
    // was null. getResourceName turns it into the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
