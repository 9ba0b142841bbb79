/*
 * Wraps an inflated game-time layout and exposes its root ConstraintLayout and thirteen child
 * views as final fields. Both inflate overloads inflate the layout and pass the result to bind.
 * bind is the only caller of the private constructor. It resolves each child by id in a fixed
 * order and throws as soon as one is absent, so a returned instance always holds every view.
 * getRoot returns the view to attach or display.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkFragmentGameTimeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same view that bind received and
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once by the constructor and is non-null in any
   * instance, because bind throws before constructing if the view is missing.
   */
  @NonNull
  public final ImageView hour1;

  @NonNull
  public final TextView hour1Tv;

  @NonNull
  public final ImageView hour2;

  @NonNull
  public final TextView hour2Tv;

  @NonNull
  public final ImageView min15;

  @NonNull
  public final TextView min15Tv;

  @NonNull
  public final ImageView min30;

  @NonNull
  public final TextView min30Tv;

  @NonNull
  public final ImageView min5;

  @NonNull
  public final TextView min5Tv;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final RoundTextView reward;

  @NonNull
  public final ImageView titleIv;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private CommonSdkFragmentGameTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hour1, @NonNull TextView hour1Tv, @NonNull ImageView hour2,
      @NonNull TextView hour2Tv, @NonNull ImageView min15, @NonNull TextView min15Tv,
      @NonNull ImageView min30, @NonNull TextView min30Tv, @NonNull ImageView min5,
      @NonNull TextView min5Tv, @NonNull HorizontalProgressView progress,
      @NonNull RoundTextView reward, @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.hour1 = hour1;
    this.hour1Tv = hour1Tv;
    this.hour2 = hour2;
    this.hour2Tv = hour2Tv;
    this.min15 = min15;
    this.min15Tv = min15Tv;
    this.min30 = min30;
    this.min30Tv = min30Tv;
    this.min5 = min5;
    this.min5Tv = min5Tv;
    this.progress = progress;
    this.reward = reward;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFragmentGameTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentGameTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. Passing false makes it return
    // the inflated root instead of the parent, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.common_sdk_fragment_game_time, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentGameTimeBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, and id still holds
    // the id that was not found.
    missingId: {
      id = R.id.hour_1;
      // If a view exists with this id but has another type, this cast throws ClassCastException
      // instead of taking the missing-view path.
      ImageView hour1 = (ImageView) rootView.findViewById(id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.hour1_tv;
      TextView hour1Tv = (TextView) rootView.findViewById(id);
      if (hour1Tv == null) {
        break missingId;
      }

      id = R.id.hour_2;
      ImageView hour2 = (ImageView) rootView.findViewById(id);
      if (hour2 == null) {
        break missingId;
      }

      id = R.id.hour2_tv;
      TextView hour2Tv = (TextView) rootView.findViewById(id);
      if (hour2Tv == null) {
        break missingId;
      }

      id = R.id.min_15;
      ImageView min15 = (ImageView) rootView.findViewById(id);
      if (min15 == null) {
        break missingId;
      }

      id = R.id.min15_tv;
      TextView min15Tv = (TextView) rootView.findViewById(id);
      if (min15Tv == null) {
        break missingId;
      }

      id = R.id.min_30;
      ImageView min30 = (ImageView) rootView.findViewById(id);
      if (min30 == null) {
        break missingId;
      }

      id = R.id.min30_tv;
      TextView min30Tv = (TextView) rootView.findViewById(id);
      if (min30Tv == null) {
        break missingId;
      }

      id = R.id.min_5;
      ImageView min5 = (ImageView) rootView.findViewById(id);
      if (min5 == null) {
        break missingId;
      }

      id = R.id.min5_tv;
      TextView min5Tv = (TextView) rootView.findViewById(id);
      if (min5Tv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = (HorizontalProgressView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView reward = (RoundTextView) rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = (ImageView) rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new CommonSdkFragmentGameTimeBinding((ConstraintLayout) rootView, hour1, hour1Tv,
          hour2, hour2Tv, min15, min15Tv, min30, min30Tv, min5, min5Tv, progress, reward, titleIv);
    }
    // For example, if both min_15 and reward are absent, lookups stop at min_15, so only that name
    // is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringCipher.decryptString with the full resource name
    // of the missing id appended.
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
