/*
 * Gives typed access to the views of the common_sdk_base_fragment_mine layout, whose root is a
 * ConstraintLayout holding twelve looked-up children. The inflate overloads inflate that layout
 * and pass the root to bind, and bind may also be called on a view inflated elsewhere. bind checks
 * each id in a fixed order and stops at the first one not found, throwing with its resource name.
 * It constructs the object only once all twelve are present, and the fields do not change after
 * that.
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

import com.torrerix.component.view.MineItemView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.RoundedImageView;
import com.torrerix.page_step.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringCipher;

public final class CommonSdkBaseFragmentMineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields below are the layout's children, each filled
   * once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnRecord;

  @NonNull
  public final MineItemView itemAgreement;

  @NonNull
  public final MineItemView itemFeedback;

  @NonNull
  public final MineItemView itemPrivacy;

  /**
   * Unlike the MineItemView rows, this row is a QMUIConstraintLayout, so the view with id
   * item_record in the layout must be of that type.
   */
  @NonNull
  public final QMUIConstraintLayout itemRecord;

  @NonNull
  public final MineItemView itemSetting;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView payoutsBt;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView wxIv;

  /**
   * Only bind calls this, after confirming every argument is non-null, so each field is set to a
   * view that exists in the inflated tree.
   */
  private CommonSdkBaseFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnRecord, @NonNull MineItemView itemAgreement,
      @NonNull MineItemView itemFeedback, @NonNull MineItemView itemPrivacy,
      @NonNull QMUIConstraintLayout itemRecord, @NonNull MineItemView itemSetting,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView payoutsBt,
      @NonNull TextView totalMoney, @NonNull TextView tvRecord, @NonNull TextView tvTitle,
      @NonNull ImageView wxIv) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.itemAgreement = itemAgreement;
    this.itemFeedback = itemFeedback;
    this.itemPrivacy = itemPrivacy;
    this.itemRecord = itemRecord;
    this.itemSetting = itemSetting;
    this.ivAvatar = ivAvatar;
    this.payoutsBt = payoutsBt;
    this.totalMoney = totalMoney;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.wxIv = wxIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkBaseFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkBaseFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; the explicit addView then
    // attaches, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_base_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkBaseFragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order fixes which id is reported: if btn_record through tv_record are all found
    // but tv_title is missing, the break runs with id equal to R.id.tv_title and wx_iv is never
    // checked.
    missingId: {
      id = R.id.btn_record;
      // findViewById searches rootView and its descendants; its generic result is cast on
      // assignment, so a view of the wrong class throws ClassCastException instead of reaching the
      // null check.
      RoundTextView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.item_agreement;
      MineItemView itemAgreement = rootView.findViewById(id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      MineItemView itemFeedback = rootView.findViewById(id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      MineItemView itemPrivacy = rootView.findViewById(id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.item_record;
      QMUIConstraintLayout itemRecord = rootView.findViewById(id);
      if (itemRecord == null) {
        break missingId;
      }

      id = R.id.item_setting;
      MineItemView itemSetting = rootView.findViewById(id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.payouts_bt;
      ImageView payoutsBt = rootView.findViewById(id);
      if (payoutsBt == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wx_iv;
      ImageView wxIv = rootView.findViewById(id);
      if (wxIv == null) {
        break missingId;
      }

      return new CommonSdkBaseFragmentMineBinding((ConstraintLayout) rootView, btnRecord,
          itemAgreement, itemFeedback, itemPrivacy, itemRecord, itemSetting, ivAvatar, payoutsBt,
          totalMoney, tvRecord, tvTitle, wxIv);
    }
    // The thrown message ends with the full package:type/entry name of the id reached when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
