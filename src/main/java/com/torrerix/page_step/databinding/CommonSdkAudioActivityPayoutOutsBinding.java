/*
 * Binds the views of the common_sdk_audio_activity_payout_outs layout to typed final fields, so
 * callers can reach each view without doing their own lookups. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or call bind on a view tree
 * they already have. bind looks up every required id under the given root in a fixed order and
 * wraps three included sub-layouts in their own binding objects. Only after all of that succeeds
 * does it call the private constructor, so an instance exists only when every view was found. Once
 * built, the object holds no other state and its fields never change.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;
import com.torrerix.page_step.view.WechatMoneyView;

import unnamed.StringCipher;

public final class CommonSdkAudioActivityPayoutOutsBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed only through getRoot. It is stored as a ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final RoundConstraintLayout layout;

  /**
   * A nested binding for an included sub-layout rather than a plain view. money150, money360 and
   * randomMoney all use the same binding class, and each wraps a separate instance of that
   * included layout found under its own id.
   */
  @NonNull
  public final CommonSdkStepIncludeSelectMoenyBinding money150;

  @NonNull
  public final CommonSdkStepIncludeSelectMoenyBinding money360;

  @NonNull
  public final TextView otherReward;

  @NonNull
  public final RoundTextView payoutsButton;

  @NonNull
  public final RoundConstraintLayout payoutsLayout;

  @NonNull
  public final LinearLayout payoutsMoneyLayout;

  @NonNull
  public final TextView payoutsRuler;

  @NonNull
  public final TextView payoutsTitle;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final CommonSdkStepIncludeSelectMoenyBinding randomMoney;

  @NonNull
  public final TextView record;

  @NonNull
  public final ImageView redPackIv;

  @NonNull
  public final ImageView redPacket;

  @NonNull
  public final RoundConstraintLayout selectMoneyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toFinish;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView unLock;

  @NonNull
  public final ImageView unLockBg;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final WechatMoneyView wechatMoneyView;

  @NonNull
  public final RoundConstraintLayout workLayout;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields is ever null even though each is assigned here without a check.
   */
  private CommonSdkAudioActivityPayoutOutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RedPacketFlyView flyView, @NonNull ImageView guideIv,
      @NonNull RoundConstraintLayout layout, @NonNull CommonSdkStepIncludeSelectMoenyBinding money150,
      @NonNull CommonSdkStepIncludeSelectMoenyBinding money360, @NonNull TextView otherReward,
      @NonNull RoundTextView payoutsButton, @NonNull RoundConstraintLayout payoutsLayout,
      @NonNull LinearLayout payoutsMoneyLayout, @NonNull TextView payoutsRuler,
      @NonNull TextView payoutsTitle, @NonNull ImageView playIv,
      @NonNull HorizontalProgressView progress, @NonNull TextView progressTv,
      @NonNull CommonSdkStepIncludeSelectMoenyBinding randomMoney, @NonNull TextView record,
      @NonNull ImageView redPackIv, @NonNull ImageView redPacket,
      @NonNull RoundConstraintLayout selectMoneyLayout, @NonNull TextView title,
      @NonNull RoundTextView toFinish, @NonNull TextView topTitle, @NonNull TextView totalMoney,
      @NonNull TextView unLock, @NonNull ImageView unLockBg, @NonNull ConstraintLayout videoLayout,
      @NonNull WechatMoneyView wechatMoneyView, @NonNull RoundConstraintLayout workLayout) {
    this.rootView = rootView;
    this.back = back;
    this.flyView = flyView;
    this.guideIv = guideIv;
    this.layout = layout;
    this.money150 = money150;
    this.money360 = money360;
    this.otherReward = otherReward;
    this.payoutsButton = payoutsButton;
    this.payoutsLayout = payoutsLayout;
    this.payoutsMoneyLayout = payoutsMoneyLayout;
    this.payoutsRuler = payoutsRuler;
    this.payoutsTitle = payoutsTitle;
    this.playIv = playIv;
    this.progress = progress;
    this.progressTv = progressTv;
    this.randomMoney = randomMoney;
    this.record = record;
    this.redPackIv = redPackIv;
    this.redPacket = redPacket;
    this.selectMoneyLayout = selectMoneyLayout;
    this.title = title;
    this.toFinish = toFinish;
    this.topTitle = topTitle;
    this.totalMoney = totalMoney;
    this.unLock = unLock;
    this.unLockBg = unLockBg;
    this.videoLayout = videoLayout;
    this.wechatMoneyView = wechatMoneyView;
    this.workLayout = workLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view reference that bind received.
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioActivityPayoutOutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioActivityPayoutOutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching through the inflater would make it
    // return the parent instead of the inflated root that bind needs. The parent is still passed
    // so that its layout parameters apply to the root.
    View root = inflater.inflate(R.layout.common_sdk_audio_activity_payout_outs, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioActivityPayoutOutsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to that
    // id, which the code after the block turns into a name.
    int id;
    // A labeled block used as the single exit for all failed lookups. Each check breaks out on the
    // first null, so later views are not looked up and only the first missing id in this order is
    // reported. For example, if back is found but flyView is not, id is left as R.id.flyView and
    // the lookups from guide_iv onward never run.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flyView;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.money150;
      // Included layouts are fetched as a plain View and then wrapped, since the field type is the
      // nested binding rather than a widget. The null check runs before the nested bind, so a
      // missing include is reported under its own id.
      View money150 = rootView.findViewById(id);
      if (money150 == null) {
        break missingId;
      }
      CommonSdkStepIncludeSelectMoenyBinding binding_money150 = CommonSdkStepIncludeSelectMoenyBinding.bind(money150);

      id = R.id.money360;
      View money360 = rootView.findViewById(id);
      if (money360 == null) {
        break missingId;
      }
      CommonSdkStepIncludeSelectMoenyBinding binding_money360 = CommonSdkStepIncludeSelectMoenyBinding.bind(money360);

      id = R.id.other_reward;
      TextView otherReward = rootView.findViewById(id);
      if (otherReward == null) {
        break missingId;
      }

      id = R.id.payouts_button;
      RoundTextView payoutsButton = rootView.findViewById(id);
      if (payoutsButton == null) {
        break missingId;
      }

      id = R.id.payouts_layout;
      RoundConstraintLayout payoutsLayout = rootView.findViewById(id);
      if (payoutsLayout == null) {
        break missingId;
      }

      id = R.id.payouts_money_layout;
      LinearLayout payoutsMoneyLayout = rootView.findViewById(id);
      if (payoutsMoneyLayout == null) {
        break missingId;
      }

      id = R.id.payouts_ruler;
      TextView payoutsRuler = rootView.findViewById(id);
      if (payoutsRuler == null) {
        break missingId;
      }

      id = R.id.payouts_title;
      TextView payoutsTitle = rootView.findViewById(id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.random_money;
      View randomMoney = rootView.findViewById(id);
      if (randomMoney == null) {
        break missingId;
      }
      CommonSdkStepIncludeSelectMoenyBinding binding_randomMoney = CommonSdkStepIncludeSelectMoenyBinding.bind(randomMoney);

      id = R.id.record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.red_pack_iv;
      ImageView redPackIv = rootView.findViewById(id);
      if (redPackIv == null) {
        break missingId;
      }

      id = R.id.red_packet;
      ImageView redPacket = rootView.findViewById(id);
      if (redPacket == null) {
        break missingId;
      }

      id = R.id.select_money_layout;
      RoundConstraintLayout selectMoneyLayout = rootView.findViewById(id);
      if (selectMoneyLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_finish;
      RoundTextView toFinish = rootView.findViewById(id);
      if (toFinish == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.unLock;
      TextView unLock = rootView.findViewById(id);
      if (unLock == null) {
        break missingId;
      }

      id = R.id.unLock_bg;
      ImageView unLockBg = rootView.findViewById(id);
      if (unLockBg == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.wechat_money_view;
      WechatMoneyView wechatMoneyView = rootView.findViewById(id);
      if (wechatMoneyView == null) {
        break missingId;
      }

      id = R.id.work_layout;
      RoundConstraintLayout workLayout = rootView.findViewById(id);
      if (workLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root passed to bind to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new CommonSdkAudioActivityPayoutOutsBinding((ConstraintLayout) rootView, back, flyView,
          guideIv, layout, binding_money150, binding_money360, otherReward, payoutsButton,
          payoutsLayout, payoutsMoneyLayout, payoutsRuler, payoutsTitle, playIv, progress,
          progressTv, binding_randomMoney, record, redPackIv, redPacket, selectMoneyLayout, title,
          toFinish, topTitle, totalMoney, unLock, unLockBg, videoLayout, wechatMoneyView,
          workLayout);
    }
    // getResourceName gives the full name of the missing id in the form package:type/entry, for
    // example ending in id/flyView in the case above, so the error points at a layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException whose message is the StringCipher.decrypt result followed
    // by that name. The caller never receives a partial binding.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
