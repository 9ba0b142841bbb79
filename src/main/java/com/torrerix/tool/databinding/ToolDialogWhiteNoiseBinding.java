/*
 * Binds the white-noise dialog layout to six typed view fields. The inflate overloads inflate
 * tool_dialog_white_noise and pass its root to bind, which finds each child by id. bind builds the
 * holder only when all six are present; otherwise it throws a NullPointerException whose message
 * ends with the missing resource's name. Callers use getRoot() for the tree and the public final
 * fields for the close, confirm, minus, plus, minute and tips views.
 */
package com.torrerix.tool.databinding;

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
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogWhiteNoiseBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final RoundTextView tvMinute;

  @NonNull
  public final TextView tvTips;

  private ToolDialogWhiteNoiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull RoundTextView btnConfirm, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull RoundTextView tvMinute, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvMinute = tvMinute;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout params and never attaches, so root stays the
    // layout's own top view; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.tool_dialog_white_noise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogWhiteNoiseBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id still set to the failed resource, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.btn_close;
      // The lookup result is cast to ImageView, so a view under this id of another class throws
      // ClassCastException rather than breaking out.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      RoundTextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Only reached once all six lookups are non-null; the root cast needs a ConstraintLayout.
      return new ToolDialogWhiteNoiseBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          btnMinus, btnPlus, tvMinute, tvTips);
    }
    // Names the first missing view in lookup order, from btn_close through tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
.concat(missingId));
  }
}
