/*
 * Inflates or binds the tool_dialog_red_pck_record layout, whose root is a LinearLayout rather
 * than a ConstraintLayout, and keeps typed references to twelve child views. These are ImageViews,
 * RoundTextViews, TextViews and one EditText under dialog_money. Both inflate overloads end in
 * bind, which looks up the twelve ids in a fixed order, stops at the first that returns null and
 * throws naming it. Only a fully resolved set reaches the private constructor, so every public
 * field is non-null for the life of the binding.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogRedPckRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliPay;

  @NonNull
  public final RoundTextView aliSelect;

  @NonNull
  public final RoundTextView dialogCancel;

  @NonNull
  public final RoundTextView dialogCertain;

  @NonNull
  public final TextView dialogDate;

  /**
   * dialogMoney is the only EditText here; the binding just holds the reference and reads or
   * checks nothing in it.
   */
  @NonNull
  public final EditText dialogMoney;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView otherPay;

  @NonNull
  public final RoundTextView otherSelect;

  @NonNull
  public final TextView topBg;

  @NonNull
  public final ImageView weixinPay;

  @NonNull
  public final RoundTextView weixinSelect;

  private ToolDialogRedPckRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aliPay, @NonNull RoundTextView aliSelect,
      @NonNull RoundTextView dialogCancel, @NonNull RoundTextView dialogCertain,
      @NonNull TextView dialogDate, @NonNull EditText dialogMoney, @NonNull TextView dialogTitle,
      @NonNull ImageView otherPay, @NonNull RoundTextView otherSelect, @NonNull TextView topBg,
      @NonNull ImageView weixinPay, @NonNull RoundTextView weixinSelect) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliSelect = aliSelect;
    this.dialogCancel = dialogCancel;
    this.dialogCertain = dialogCertain;
    this.dialogDate = dialogDate;
    this.dialogMoney = dialogMoney;
    this.dialogTitle = dialogTitle;
    this.otherPay = otherPay;
    this.otherSelect = otherSelect;
    this.topBg = topBg;
    this.weixinPay = weixinPay;
    this.weixinSelect = weixinSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedPckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedPckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; false keeps the root unattached here, and the
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_dialog_red_pck_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedPckRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ali_pay;
      ImageView aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        // The ids are checked in declaration order, ali_pay first. The first null leaves id at
        // that lookup, so with ali_pay and ali_select present but dialog_cancel absent, the
        // message names dialog_cancel.
        break missingId;
      }

      id = R.id.ali_select;
      RoundTextView aliSelect = rootView.findViewById(id);
      if (aliSelect == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      RoundTextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_certain;
      RoundTextView dialogCertain = rootView.findViewById(id);
      if (dialogCertain == null) {
        break missingId;
      }

      id = R.id.dialog_date;
      TextView dialogDate = rootView.findViewById(id);
      if (dialogDate == null) {
        break missingId;
      }

      id = R.id.dialog_money;
      // The local type EditText makes the generic findViewById cast the found view, so a
      // non-EditText under dialog_money throws ClassCastException instead of breaking out.
      EditText dialogMoney = rootView.findViewById(id);
      if (dialogMoney == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.other_pay;
      ImageView otherPay = rootView.findViewById(id);
      if (otherPay == null) {
        break missingId;
      }

      id = R.id.other_select;
      RoundTextView otherSelect = rootView.findViewById(id);
      if (otherSelect == null) {
        break missingId;
      }

      id = R.id.top_bg;
      TextView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.weixin_pay;
      ImageView weixinPay = rootView.findViewById(id);
      if (weixinPay == null) {
        break missingId;
      }

      id = R.id.weixin_select;
      RoundTextView weixinSelect = rootView.findViewById(id);
      if (weixinSelect == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, matching the rootView field
      // and getRoot.
      return new ToolDialogRedPckRecordBinding((LinearLayout) rootView, aliPay, aliSelect,
          dialogCancel, dialogCertain, dialogDate, dialogMoney, dialogTitle, otherPay, otherSelect,
          topBg, weixinPay, weixinSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; getResourceName turns the failing numeric id into its
    // package:type/entry name, which is appended to the message.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
