/*
 * Binds the views of the jl_wx_wallet_dialog layout to typed fields, so callers can reach each
 * child view without doing their own lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up eight child views by id in a fixed
 * order and builds the binding only when all of them are found. Otherwise it throws an exception
 * naming the first id that was missing.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

/**
 * Every field is final and set once in the private constructor, so a binding can only be obtained
 * through bind or inflate.
 */
public final class JlWxWalletDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout notifiedLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView chargeText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView moneyValueText;

  @NonNull
  public final AppCompatTextView msgText;

  @NonNull
  public final AppCompatTextView serviceText;

  @NonNull
  public final AppCompatTextView txText;

  private JlWxWalletDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout notifiedLayout, @NonNull AppCompatImageView logoImage,
      @NonNull AppCompatTextView chargeText, @NonNull AppCompatTextView moneyText,
      @NonNull AppCompatTextView moneyValueText, @NonNull AppCompatTextView msgText,
      @NonNull AppCompatTextView serviceText, @NonNull AppCompatTextView txText) {
    this.root = root;
    this.notifiedLayout = notifiedLayout;
    this.logoImage = logoImage;
    this.chargeText = chargeText;
    this.moneyText = moneyText;
    this.moneyValueText = moneyValueText;
    this.msgText = msgText;
    this.serviceText = serviceText;
    this.txText = txText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JlWxWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a given
    // parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.jl_wx_wallet_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxWalletDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_notified;
      // findViewById searches rootView and all its descendants, and the checks run in this order,
      // so only the first absent view is reported.
      ConstraintLayout notifiedLayout = rootView.findViewById(id);
      if (notifiedLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView chargeText = rootView.findViewById(id);
      if (chargeText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      AppCompatTextView moneyValueText = rootView.findViewById(id);
      if (moneyValueText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView serviceText = rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      AppCompatTextView txText = rootView.findViewById(id);
      if (txText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new JlWxWalletDialogBinding((ConstraintLayout) rootView, notifiedLayout, logoImage,
          chargeText, moneyText, moneyValueText, msgText, serviceText, txText);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the error names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
