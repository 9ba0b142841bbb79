/*
 * Holds typed references to thirty-nine views of the common_sdk_step_fragment_step layout,
 * together with its ConstraintLayout root, so callers read fields instead of looking views up
 * themselves. Instances come only from the static factories. Both inflate overloads build the view
 * tree and hand it to bind, and bind can also be called directly on a tree that is already
 * inflated. bind looks up each id in a fixed order and passes every view it finds to the private
 * constructor, which sets each final field once. If any lookup fails, no binding is created and an
 * exception naming the missing resource is thrown instead.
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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.AudioRedPackRechargeView;
import com.torrerix.page_step.view.FloatingImageView;
import com.torrerix.page_step.view.RedPackRechargeView;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCipher;

public final class CommonSdkStepFragmentStepBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract. It is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Every public field below is non-null once the object exists, because bind calls the
   * constructor only after every lookup has succeeded.
   */
  @NonNull
  public final TextView addTips;

  @NonNull
  public final AudioRedPackRechargeView audioRedPack;

  @NonNull
  public final TextView countPermission;

  @NonNull
  public final ImageView crashIcon;

  @NonNull
  public final ConstraintLayout crashLayout;

  @NonNull
  public final TextView crashOut;

  @NonNull
  public final TextView deviceId;

  /**
   * The three FloatingImageView fields map to the separate ids float_icon1, float_icon2 and
   * float_icon3. They are not parts of one composite view.
   */
  @NonNull
  public final FloatingImageView floatIcon1;

  @NonNull
  public final FloatingImageView floatIcon2;

  @NonNull
  public final FloatingImageView floatIcon3;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final RoundTextView getCrash;

  @NonNull
  public final ImageView middleMan;

  @NonNull
  public final ImageView middleRedBag;

  @NonNull
  public final TextView moneyCount;

  @NonNull
  public final RoundConstraintLayout moneyLayout;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final RoundConstraintLayout newLayout;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final RoundTextView payoutsButton;

  @NonNull
  public final ImageView payoutsIcon;

  @NonNull
  public final RoundConstraintLayout payoutsLayout;

  @NonNull
  public final TextView payoutsTitle;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ImageView redPackIcon;

  @NonNull
  public final RedPackRechargeView redPackRecharge;

  @NonNull
  public final RoundTextView rewardMoney;

  @NonNull
  public final ImageView signIn;

  @NonNull
  public final ImageView signInIcon;

  @NonNull
  public final RoundConstraintLayout signInLayout;

  @NonNull
  public final TextView signInTv;

  @NonNull
  public final ImageView startGuess;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final RoundTextView takeMoney;

  /**
   * Reachable only from bind, so every argument is a view already found under rootView. Many
   * parameters share a type (TextView, ImageView, RoundTextView). If the argument order in bind's
   * return statement drifted from this parameter order, the code would still compile but would
   * store the wrong view in a field.
   */
  private CommonSdkStepFragmentStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTips, @NonNull AudioRedPackRechargeView audioRedPack,
      @NonNull TextView countPermission, @NonNull ImageView crashIcon,
      @NonNull ConstraintLayout crashLayout, @NonNull TextView crashOut,
      @NonNull TextView deviceId, @NonNull FloatingImageView floatIcon1,
      @NonNull FloatingImageView floatIcon2, @NonNull FloatingImageView floatIcon3,
      @NonNull RedPacketFlyView flyView, @NonNull RoundTextView getCrash,
      @NonNull ImageView middleMan, @NonNull ImageView middleRedBag, @NonNull TextView moneyCount,
      @NonNull RoundConstraintLayout moneyLayout, @NonNull ImageView newIcon,
      @NonNull RoundConstraintLayout newLayout, @NonNull TextView newTitle,
      @NonNull RoundTextView payoutsButton, @NonNull ImageView payoutsIcon,
      @NonNull RoundConstraintLayout payoutsLayout, @NonNull TextView payoutsTitle,
      @NonNull ImageView permissionIcon, @NonNull HorizontalProgressView progress,
      @NonNull TextView progressTv, @NonNull ImageView redPackIcon,
      @NonNull RedPackRechargeView redPackRecharge, @NonNull RoundTextView rewardMoney,
      @NonNull ImageView signIn, @NonNull ImageView signInIcon,
      @NonNull RoundConstraintLayout signInLayout, @NonNull TextView signInTv,
      @NonNull ImageView startGuess, @NonNull TextView statement, @NonNull TextView stepCount,
      @NonNull TextView stepText, @NonNull TextView stepTv, @NonNull RoundTextView takeMoney) {
    this.root = rootView;
    this.addTips = addTips;
    this.audioRedPack = audioRedPack;
    this.countPermission = countPermission;
    this.crashIcon = crashIcon;
    this.crashLayout = crashLayout;
    this.crashOut = crashOut;
    this.deviceId = deviceId;
    this.floatIcon1 = floatIcon1;
    this.floatIcon2 = floatIcon2;
    this.floatIcon3 = floatIcon3;
    this.flyView = flyView;
    this.getCrash = getCrash;
    this.middleMan = middleMan;
    this.middleRedBag = middleRedBag;
    this.moneyCount = moneyCount;
    this.moneyLayout = moneyLayout;
    this.newIcon = newIcon;
    this.newLayout = newLayout;
    this.newTitle = newTitle;
    this.payoutsButton = payoutsButton;
    this.payoutsIcon = payoutsIcon;
    this.payoutsLayout = payoutsLayout;
    this.payoutsTitle = payoutsTitle;
    this.permissionIcon = permissionIcon;
    this.progress = progress;
    this.progressTv = progressTv;
    this.redPackIcon = redPackIcon;
    this.redPackRecharge = redPackRecharge;
    this.rewardMoney = rewardMoney;
    this.signIn = signIn;
    this.signInIcon = signInIcon;
    this.signInLayout = signInLayout;
    this.signInTv = signInTv;
    this.startGuess = startGuess;
    this.statement = statement;
    this.stepCount = stepCount;
    this.stepText = stepText;
    this.stepTv = stepTv;
    this.takeMoney = takeMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The narrowed return type, ConstraintLayout instead of View, lets callers use layout-specific
    // methods without casting.
    return root;
  }

  @NonNull
  public static CommonSdkStepFragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root from, so
    // the root's XML layout_ attributes are not applied. The view is also left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepFragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false gives the root layout params that match the
    // parent's type. It also makes inflate return the layout root itself rather than the parent,
    // which is what bind needs to receive.
    View root = inflater.inflate(R.layout.common_sdk_step_fragment_step, parent, false);
    // Attachment is done by hand here, so passing attachToParent as true requires a non-null
    // parent. With a null parent the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If an id is missing, the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepFragmentStepBinding bind(@NonNull View rootView) {
    // Every view must be present; the first missing id is reported in the exception.
    int id;
    // The labeled block gives every failed lookup a single exit. A null result breaks out with id
    // still holding the id just tried, and only a full pass reaches the return at the end of the
    // block.
    missingId: {
      // findViewById searches rootView and all of its descendants, and it also matches rootView
      // itself if the ids are equal. The lookups run in the same order as the constructor's
      // parameters.
      id = R.id.add_tips;
      TextView addTips = rootView.findViewById(id);
      if (addTips == null) {
        break missingId;
      }

      // The ids mix underscore and camelCase spellings, such as audio_redPack, flyView and
      // signIn_icon. Each lookup must use the exact R.id name the layout declares.
      id = R.id.audio_redPack;
      AudioRedPackRechargeView audioRedPack = rootView.findViewById(id);
      if (audioRedPack == null) {
        break missingId;
      }

      // Worked case: if add_tips and audio_redPack are found but count_permission is absent, this
      // check breaks out with id equal to R.id.count_permission. That resource's name is what the
      // exception reports, and no later ids are looked up.
      id = R.id.count_permission;
      TextView countPermission = rootView.findViewById(id);
      if (countPermission == null) {
        break missingId;
      }

      id = R.id.crash_icon;
      ImageView crashIcon = rootView.findViewById(id);
      if (crashIcon == null) {
        break missingId;
      }

      id = R.id.crash_layout;
      ConstraintLayout crashLayout = rootView.findViewById(id);
      if (crashLayout == null) {
        break missingId;
      }

      id = R.id.crash_out;
      TextView crashOut = rootView.findViewById(id);
      if (crashOut == null) {
        break missingId;
      }

      id = R.id.device_id;
      TextView deviceId = rootView.findViewById(id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.float_icon1;
      FloatingImageView floatIcon1 = rootView.findViewById(id);
      if (floatIcon1 == null) {
        break missingId;
      }

      id = R.id.float_icon2;
      FloatingImageView floatIcon2 = rootView.findViewById(id);
      if (floatIcon2 == null) {
        break missingId;
      }

      id = R.id.float_icon3;
      FloatingImageView floatIcon3 = rootView.findViewById(id);
      if (floatIcon3 == null) {
        break missingId;
      }

      id = R.id.flyView;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.get_crash;
      RoundTextView getCrash = rootView.findViewById(id);
      if (getCrash == null) {
        break missingId;
      }

      id = R.id.middle_man;
      ImageView middleMan = rootView.findViewById(id);
      if (middleMan == null) {
        break missingId;
      }

      id = R.id.middle_redBag;
      ImageView middleRedBag = rootView.findViewById(id);
      if (middleRedBag == null) {
        break missingId;
      }

      id = R.id.money_count;
      TextView moneyCount = rootView.findViewById(id);
      if (moneyCount == null) {
        break missingId;
      }

      id = R.id.money_layout;
      RoundConstraintLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.new_icon;
      ImageView newIcon = rootView.findViewById(id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.new_layout;
      RoundConstraintLayout newLayout = rootView.findViewById(id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.new_title;
      TextView newTitle = rootView.findViewById(id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.payouts_button;
      RoundTextView payoutsButton = rootView.findViewById(id);
      if (payoutsButton == null) {
        break missingId;
      }

      id = R.id.payouts_icon;
      ImageView payoutsIcon = rootView.findViewById(id);
      if (payoutsIcon == null) {
        break missingId;
      }

      id = R.id.payouts_layout;
      RoundConstraintLayout payoutsLayout = rootView.findViewById(id);
      if (payoutsLayout == null) {
        break missingId;
      }

      id = R.id.payouts_title;
      TextView payoutsTitle = rootView.findViewById(id);
      if (payoutsTitle == null) {
        break missingId;
      }

      id = R.id.permission_icon;
      ImageView permissionIcon = rootView.findViewById(id);
      if (permissionIcon == null) {
        break missingId;
      }

      // This is the id progress, bound to a HorizontalProgressView. The neighbouring progress_tv
      // is a separate TextView.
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

      id = R.id.redPack_icon;
      ImageView redPackIcon = rootView.findViewById(id);
      if (redPackIcon == null) {
        break missingId;
      }

      id = R.id.redPack_recharge;
      RedPackRechargeView redPackRecharge = rootView.findViewById(id);
      if (redPackRecharge == null) {
        break missingId;
      }

      id = R.id.reward_money;
      RoundTextView rewardMoney = rootView.findViewById(id);
      if (rewardMoney == null) {
        break missingId;
      }

      id = R.id.sign_in;
      ImageView signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signIn_icon;
      ImageView signInIcon = rootView.findViewById(id);
      if (signInIcon == null) {
        break missingId;
      }

      id = R.id.signIn_layout;
      RoundConstraintLayout signInLayout = rootView.findViewById(id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.signIn_tv;
      TextView signInTv = rootView.findViewById(id);
      if (signInTv == null) {
        break missingId;
      }

      id = R.id.start_guess;
      ImageView startGuess = rootView.findViewById(id);
      if (startGuess == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = rootView.findViewById(id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.step_text;
      TextView stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = rootView.findViewById(id);
      if (stepTv == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means every local above is non-null.
      id = R.id.take_money;
      RoundTextView takeMoney = rootView.findViewById(id);
      if (takeMoney == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Binding any other view
      // type throws ClassCastException here, even after all ids were found.
      return new CommonSdkStepFragmentStepBinding((ConstraintLayout) rootView, addTips,
          audioRedPack, countPermission, crashIcon, crashLayout, crashOut, deviceId, floatIcon1,
          floatIcon2, floatIcon3, flyView, getCrash, middleMan, middleRedBag, moneyCount,
          moneyLayout, newIcon, newLayout, newTitle, payoutsButton, payoutsIcon, payoutsLayout,
          payoutsTitle, permissionIcon, progress, progressTv, redPackIcon, redPackRecharge,
          rewardMoney, signIn, signInIcon, signInLayout, signInTv, startGuess, statement,
          stepCount, stepText, stepTv, takeMoney);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name, with id as the type and, for
    // example, add_tips as the entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps bind's @NonNull contract. The
    // exception message ends with the missing resource's full name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
