/*
 * Binds the six views of the common_sdk_audio_dialog_reward layout to final fields. The inflate
 * overloads create the layout and hand its root to bind, and bind can also be called on an
 * existing tree. bind looks up each id under the root in field order, stops at the first one it
 * cannot find and throws, so a returned binding always has every view.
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

import unnamed.StringCipher;

public final class CommonSdkAudioDialogRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView breaks;

  @NonNull
  public final RoundTextView continues;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final ImageView lightBg;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final ImageView tvLightBg;

  private CommonSdkAudioDialogRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView breaks, @NonNull RoundTextView continues, @NonNull ImageView finishIv,
      @NonNull ImageView lightBg, @NonNull TextView rewardTv, @NonNull ImageView tvLightBg) {
    this.rootView = rootView;
    this.breaks = breaks;
    this.continues = continues;
    this.finishIv = finishIv;
    this.lightBg = lightBg;
    this.rewardTv = rewardTv;
    this.tvLightBg = tvLightBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters. Attachment is done by addView below, so
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.common_sdk_audio_dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioDialogRewardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the single throw after this block can name whichever view
    // was missing first. For example, it names light_bg when finish_iv was found but light_bg was
    // not.
    missingId: {
      id = R.id.breaks;
      RoundTextView breaks = rootView.findViewById(id);
      if (breaks == null) {
        break missingId;
      }

      id = R.id.continues;
      RoundTextView continues = rootView.findViewById(id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.finish_iv;
      ImageView finishIv = rootView.findViewById(id);
      if (finishIv == null) {
        break missingId;
      }

      id = R.id.light_bg;
      ImageView lightBg = rootView.findViewById(id);
      if (lightBg == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = rootView.findViewById(id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.tv_light_bg;
      ImageView tvLightBg = rootView.findViewById(id);
      if (tvLightBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so calling bind on a root of another type fails here
      // with a ClassCastException even when all six views exist.
      return new CommonSdkAudioDialogRewardBinding((ConstraintLayout) rootView, breaks, continues,
          finishIv, lightBg, rewardTv, tvLightBg);
    }
    // The message is the StringCipher.decrypt result followed by the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
