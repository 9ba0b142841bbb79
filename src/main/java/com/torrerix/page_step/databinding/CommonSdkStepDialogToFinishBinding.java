/*
 * Binds the common_sdk_step_dialog_to_finish layout, whose root is a LinearLayout, into typed
 * fields. The fields are close and icon image views, a RoundConstraintLayout, a
 * HorizontalProgressView, the text views progress_now, progress_tv, total_progress, statement and
 * title, and a RoundTextView to_finish. inflate builds the tree and hands its root to bind. bind
 * resolves the ten ids in alphabetical order and returns a filled binding, or throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepDialogToFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Holds the view whose id is iv. The field name differs from the id, so any layout change must
   * keep the id iv.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView progressNow;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toFinish;

  @NonNull
  public final TextView totalProgress;

  /**
   * The parameter iv is stored in the field icon. Every other parameter goes to the field with its
   * own name.
   */
  private CommonSdkStepDialogToFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull ImageView iv,
      @NonNull RoundConstraintLayout layout, @NonNull HorizontalProgressView progress,
      @NonNull TextView progressNow, @NonNull TextView progressTv, @NonNull TextView statement,
      @NonNull TextView title, @NonNull RoundTextView toFinish,
      @NonNull TextView totalProgress) {
    this.rootView = rootView;
    this.close = close;
    this.icon = iv;
    this.layout = layout;
    this.progress = progress;
    this.progressNow = progressNow;
    this.progressTv = progressTv;
    this.statement = statement;
    this.title = title;
    this.toFinish = toFinish;
    this.totalProgress = totalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogToFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflater. Attaching happens through addView when
   * attachToParent is true, and bind runs on the root either way.
   */
  @NonNull
  public static CommonSdkStepDialogToFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_to_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogToFinishBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id, looks the view up and breaks to the throw on null. The order is close,
    // iv, layout, progress, progress_now, progress_tv, statement, title, to_finish,
    // total_progress. If progress_tv and title are both absent, progress_tv is reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_now;
      TextView progressNow = rootView.findViewById(id);
      if (progressNow == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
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

      id = R.id.total_progress;
      TextView totalProgress = rootView.findViewById(id);
      if (totalProgress == null) {
        break missingId;
      }

      // Unlike the other dialog bindings, whose roots are ConstraintLayout, this root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new CommonSdkStepDialogToFinishBinding((LinearLayout) rootView, close, icon, layout,
          progress, progressNow, progressTv, statement, title, toFinish, totalProgress);
    }
    // Reached only through a break. The id's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringCipher.decryptString("").concat(missingId));
  }
}
