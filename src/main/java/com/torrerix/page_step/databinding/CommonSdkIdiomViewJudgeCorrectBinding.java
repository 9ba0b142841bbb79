/*
 * Wraps a layout holding an image view, a rounded constraint layout and a text view in typed
 * fields, built either by inflate or by bind on an existing tree. Both inflate overloads route
 * through bind, so the same lookup order and the same failure on a missing view apply however a
 * caller gets the binding.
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
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkIdiomViewJudgeCorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView tv;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view; that check is
   * what backs the NonNull markings on the public fields.
   */
  private CommonSdkIdiomViewJudgeCorrectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emojiIv, @NonNull RoundConstraintLayout layout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.emojiIv = emojiIv;
    this.layout = layout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkIdiomViewJudgeCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root, and the caller attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkIdiomViewJudgeCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_idiom_view_judge_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkIdiomViewJudgeCorrectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.emoji_iv;
      ImageView emojiIv = rootView.findViewById(id);
      if (emojiIv == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both layout and tv were missing, the id reported
      // would be layout.
      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new CommonSdkIdiomViewJudgeCorrectBinding((ConstraintLayout) rootView, emojiIv,
          layout, tv);
    }
    // Reaching this point means one lookup came back null, and the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
