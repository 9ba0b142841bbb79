/*
 * Gives typed access to the five views of the common_sdk_audio_dialog_ad layout, whose root must
 * be a ConstraintLayout. Both inflate methods funnel into bind, which checks ids in the order
 * ad_layout, cancel, play_iv, reward, tips and builds the object only if all five are present.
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

public final class CommonSdkAudioDialogAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout adLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RoundTextView reward;

  @NonNull
  public final TextView tips;

  /**
   * Called only from bind after all lookups pass, so every field is non-null.
   */
  private CommonSdkAudioDialogAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout adLayout, @NonNull TextView cancel, @NonNull ImageView playIv,
      @NonNull RoundTextView reward, @NonNull TextView tips) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cancel = cancel;
    this.playIv = playIv;
    this.reward = reward;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioDialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's root rather than the parent. The
    // manual addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_audio_dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioDialogAdBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break exits with id still naming that view. For example, if
    // reward is missing, tips is never looked up and the error reports reward.
    missingId: {
      id = R.id.ad_layout;
      RoundConstraintLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new CommonSdkAudioDialogAdBinding((ConstraintLayout) rootView, adLayout, cancel,
          playIv, reward, tips);
    }
    // Converts the failed id into its resource name for the exception message, which is the
    // StringCipher.decrypt result with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
