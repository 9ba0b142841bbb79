/*
 * Binds a layout of 28 child views to typed fields so callers skip repeated lookups. The views are
 * plain text and image views plus RoundTextView and RedPacketFlyView instances. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind finds each child by ID in a
 * fixed order and throws on the first absent one; otherwise it passes all of them to the private
 * constructor. Every field is final and set once, and getRoot returns the ConstraintLayout root.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCipher;

public final class CommonSdkAuidoActivityAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTips;

  @NonNull
  public final ImageView answerBg;

  @NonNull
  public final ImageView audioBg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView crashOut;

  @NonNull
  public final ImageView crashOutBg;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final RoundTextView item1;

  @NonNull
  public final RoundTextView item2;

  @NonNull
  public final RoundTextView item3;

  @NonNull
  public final RoundTextView item4;

  /**
   * Declared right after the four item fields, but bind looks these four up last and the
   * constructor takes them as its final parameters. Any change must keep the field, the
   * constructor parameter, its assignment, the lookup and the argument in bind consistent.
   */
  @NonNull
  public final ImageView hintIv1;

  @NonNull
  public final ImageView hintIv2;

  @NonNull
  public final ImageView hintIv3;

  @NonNull
  public final ImageView hintIv4;

  @NonNull
  public final TextView itemA;

  @NonNull
  public final TextView itemB;

  @NonNull
  public final ImageView itemBg1;

  @NonNull
  public final ImageView itemBg2;

  @NonNull
  public final ImageView itemBg3;

  @NonNull
  public final ImageView itemBg4;

  @NonNull
  public final TextView itemC;

  @NonNull
  public final TextView itemD;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView redPackIv;

  @NonNull
  public final ImageView rhymeBg;

  @NonNull
  public final ImageView tipsIv;

  /**
   * Sixteen parameters are ImageView and seven are TextView, so the compiler cannot catch
   * arguments given in the wrong order. For example, swapping tipsIv and hintIv1 in the call from
   * bind would compile and bind each field to the other's view. Private, so bind is the only
   * caller.
   */
  private CommonSdkAuidoActivityAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTips, @NonNull ImageView answerBg, @NonNull ImageView audioBg,
      @NonNull ImageView back, @NonNull TextView crashOut, @NonNull ImageView crashOutBg,
      @NonNull RedPacketFlyView flyView, @NonNull RoundTextView item1, @NonNull RoundTextView item2,
      @NonNull RoundTextView item3, @NonNull RoundTextView item4, @NonNull TextView itemA,
      @NonNull TextView itemB, @NonNull ImageView itemBg1, @NonNull ImageView itemBg2,
      @NonNull ImageView itemBg3, @NonNull ImageView itemBg4, @NonNull TextView itemC,
      @NonNull TextView itemD, @NonNull TextView money, @NonNull ImageView nextIv,
      @NonNull ImageView redPackIv, @NonNull ImageView rhymeBg, @NonNull ImageView tipsIv,
      @NonNull ImageView hintIv1, @NonNull ImageView hintIv2, @NonNull ImageView hintIv3,
      @NonNull ImageView hintIv4) {
    this.rootView = rootView;
    this.addTips = addTips;
    this.answerBg = answerBg;
    this.audioBg = audioBg;
    this.back = back;
    this.crashOut = crashOut;
    this.crashOutBg = crashOutBg;
    this.flyView = flyView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.itemA = itemA;
    this.itemB = itemB;
    this.itemBg1 = itemBg1;
    this.itemBg2 = itemBg2;
    this.itemBg3 = itemBg3;
    this.itemBg4 = itemBg4;
    this.itemC = itemC;
    this.itemD = itemD;
    this.money = money;
    this.nextIv = nextIv;
    this.redPackIv = redPackIv;
    this.rhymeBg = rhymeBg;
    this.tipsIv = tipsIv;
    this.hintIv1 = hintIv1;
    this.hintIv2 = hintIv2;
    this.hintIv3 = hintIv3;
    this.hintIv4 = hintIv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAuidoActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAuidoActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params matching it. Attachment is
    // deferred to the addView below, so it happens once and only on request. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_sdk_auido_activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAuidoActivityAudioBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID so the error can name it.
    int id;
    // Checks run in the order written, from add_tips to hint_iv_4, and stop at the first null, so
    // a layout missing both money and tips_iv reports only money. Every lookup must succeed to
    // reach the return at the end of the block; the code after the block runs only after a break.
    missingId: {
      id = R.id.add_tips;
      TextView addTips = rootView.findViewById(id);
      if (addTips == null) {
        break missingId;
      }

      id = R.id.answer_bg;
      ImageView answerBg = rootView.findViewById(id);
      if (answerBg == null) {
        break missingId;
      }

      id = R.id.audio_bg;
      ImageView audioBg = rootView.findViewById(id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.crash_out;
      TextView crashOut = rootView.findViewById(id);
      if (crashOut == null) {
        break missingId;
      }

      id = R.id.crash_out_bg;
      ImageView crashOutBg = rootView.findViewById(id);
      if (crashOutBg == null) {
        break missingId;
      }

      id = R.id.flyView;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.item_1;
      // findViewById's result is cast to the variable's declared type, so if item_1 exists but is
      // not a RoundTextView this line throws ClassCastException rather than breaking out.
      RoundTextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      RoundTextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      RoundTextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      RoundTextView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_A;
      TextView itemA = rootView.findViewById(id);
      if (itemA == null) {
        break missingId;
      }

      id = R.id.item_B;
      TextView itemB = rootView.findViewById(id);
      if (itemB == null) {
        break missingId;
      }

      id = R.id.item_bg1;
      ImageView itemBg1 = rootView.findViewById(id);
      if (itemBg1 == null) {
        break missingId;
      }

      id = R.id.item_bg2;
      ImageView itemBg2 = rootView.findViewById(id);
      if (itemBg2 == null) {
        break missingId;
      }

      id = R.id.item_bg3;
      ImageView itemBg3 = rootView.findViewById(id);
      if (itemBg3 == null) {
        break missingId;
      }

      id = R.id.item_bg4;
      ImageView itemBg4 = rootView.findViewById(id);
      if (itemBg4 == null) {
        break missingId;
      }

      id = R.id.item_C;
      TextView itemC = rootView.findViewById(id);
      if (itemC == null) {
        break missingId;
      }

      id = R.id.item_D;
      TextView itemD = rootView.findViewById(id);
      if (itemD == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = rootView.findViewById(id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.red_pack_iv;
      ImageView redPackIv = rootView.findViewById(id);
      if (redPackIv == null) {
        break missingId;
      }

      id = R.id.rhyme_bg;
      ImageView rhymeBg = rootView.findViewById(id);
      if (rhymeBg == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsIv = rootView.findViewById(id);
      if (tipsIv == null) {
        break missingId;
      }

      // The hint views are looked up after tips_iv, so one of them is reported as missing only
      // when every earlier view was found.
      id = R.id.hint_iv_1;
      ImageView hintIv1 = rootView.findViewById(id);
      if (hintIv1 == null) {
        break missingId;
      }

      id = R.id.hint_iv_2;
      ImageView hintIv2 = rootView.findViewById(id);
      if (hintIv2 == null) {
        break missingId;
      }

      id = R.id.hint_iv_3;
      ImageView hintIv3 = rootView.findViewById(id);
      if (hintIv3 == null) {
        break missingId;
      }

      id = R.id.hint_iv_4;
      ImageView hintIv4 = rootView.findViewById(id);
      if (hintIv4 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field declaration order. The
      // root cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new CommonSdkAuidoActivityAudioBinding((ConstraintLayout) rootView, addTips, answerBg,
          audioBg, back, crashOut, crashOutBg, flyView, item1, item2, item3, item4, itemA, itemB,
          itemBg1, itemBg2, itemBg3, itemBg4, itemC, itemD, money, nextIv, redPackIv, rhymeBg,
          tipsIv, hintIv1, hintIv2, hintIv3, hintIv4);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into the full
    // package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
