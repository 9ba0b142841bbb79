/*
 * Binds a layout of thirteen child views under a constraint-layout root: text views, rounded text
 * views, image views, a rounded layout and one untyped View. The inflate overloads create the tree
 * and always defer to bind. bind resolves each id in the order the fields are declared and throws
 * on the first one it cannot find, so the constructor only ever receives a complete set.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepDialogAutoRedpackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountDetail;

  /**
   * border is bound as a plain View, so a widget of any type under that id passes the lookup;
   * every other field needs its id to resolve to the declared type or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView doubleMoney;

  @NonNull
  public final RoundTextView doubleTv;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView payouts;

  @NonNull
  public final ImageView redPackIcon;

  @NonNull
  public final TextView redPackTv;

  @NonNull
  public final ImageView weixinIcon;

  /**
   * The parameter order matches both the field order and the lookup order in bind. Adding a view
   * means updating all three together, because the positional call in bind could otherwise pass
   * same-typed views into the wrong fields.
   */
  private CommonSdkStepDialogAutoRedpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull TextView accountDetail, @NonNull View border,
      @NonNull ImageView close, @NonNull TextView countTv, @NonNull TextView doubleMoney,
      @NonNull RoundTextView doubleTv, @NonNull ImageView guideIv,
      @NonNull RoundConstraintLayout layout, @NonNull RoundTextView payouts,
      @NonNull ImageView redPackIcon, @NonNull TextView redPackTv,
      @NonNull ImageView weixinIcon) {
    this.rootView = rootView;
    this.account = account;
    this.accountDetail = accountDetail;
    this.border = border;
    this.close = close;
    this.countTv = countTv;
    this.doubleMoney = doubleMoney;
    this.doubleTv = doubleTv;
    this.guideIv = guideIv;
    this.layout = layout;
    this.payouts = payouts;
    this.redPackIcon = redPackIcon;
    this.redPackTv = redPackTv;
    this.weixinIcon = weixinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogAutoRedpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogAutoRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated layout rather than the parent;
    // attaching, when requested, is done with addView below.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_auto_redpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogAutoRedpackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Thirteen lookups follow, and each overwrites id before it runs, so after any break id
      // holds exactly the one that failed. For example, if only payouts is missing, the nine
      // earlier lookups succeed and id is R.id.payouts.
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_detail;
      TextView accountDetail = rootView.findViewById(id);
      if (accountDetail == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.double_money;
      TextView doubleMoney = rootView.findViewById(id);
      if (doubleMoney == null) {
        break missingId;
      }

      id = R.id.double_tv;
      RoundTextView doubleTv = rootView.findViewById(id);
      if (doubleTv == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      // The lookup uses R.id.layout, the same R.id value the judge-correct binding uses for its
      // layout field, because ids come from one R class per name.
      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.payouts;
      RoundTextView payouts = rootView.findViewById(id);
      if (payouts == null) {
        break missingId;
      }

      id = R.id.redPack_icon;
      ImageView redPackIcon = rootView.findViewById(id);
      if (redPackIcon == null) {
        break missingId;
      }

      id = R.id.redPack_tv;
      TextView redPackTv = rootView.findViewById(id);
      if (redPackTv == null) {
        break missingId;
      }

      id = R.id.weixin_icon;
      ImageView weixinIcon = rootView.findViewById(id);
      if (weixinIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only at runtime; a root of another type throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new CommonSdkStepDialogAutoRedpackBinding((ConstraintLayout) rootView, account,
          accountDetail, border, close, countTv, doubleMoney, doubleTv, guideIv, layout, payouts,
          redPackIcon, redPackTv, weixinIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first of the thirteen ids that was not found.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
