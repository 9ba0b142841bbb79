/*
 * Binds the driver-score dialog layout to typed references for its eleven child views and its
 * ConstraintLayout root. Either inflate overload builds R.layout.education_dialog_driver_score and
 * passes the root to bind. bind looks up each child by id in a fixed order and wraps all of them,
 * with the root, in an immutable instance. Code that already holds an inflated view can call bind
 * directly, and getRoot hands back the root view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogDriverScoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so that callers reach it only through getRoot as the
   * ViewBinding contract defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundCircleView cancelBg;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RoundEditText scoreEditText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RoundTextView subButton;

  @NonNull
  public final TextView subText;

  @NonNull
  public final RoundTextView timeButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private EducationDialogDriverScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull RoundTextView cancelButton,
      @NonNull RoundCircleView cancelBg, @NonNull ImageView closeImage,
      @NonNull RoundEditText scoreEditText, @NonNull TextView scoreText,
      @NonNull RoundTextView subButton, @NonNull TextView subText,
      @NonNull RoundTextView timeButton, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.cancelBg = cancelBg;
    this.closeImage = closeImage;
    this.scoreEditText = scoreEditText;
    this.scoreText = scoreText;
    this.subButton = subButton;
    this.subText = subText;
    this.timeButton = timeButton;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static EducationDialogDriverScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDriverScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because attaching there would make inflate
    // return the parent instead of the layout root. The parent is still used to build matching
    // layout params, and the root is then added by hand.
    View root = inflater.inflate(R.layout.education_dialog_driver_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDriverScoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup jumps straight to the error path after this labeled block, and id still
    // holds the id that failed. For example, if score_et is absent, the lookups for add, cancel,
    // cancel_bg and close succeed, and the break leaves id at score_et for the message.
    missingId: {
      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_bg;
      RoundCircleView cancelBg = rootView.findViewById(id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.score_et;
      RoundEditText scoreEditText = rootView.findViewById(id);
      if (scoreEditText == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.sub_et;
      RoundTextView subButton = rootView.findViewById(id);
      if (subButton == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subText = rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.time_et;
      RoundTextView timeButton = rootView.findViewById(id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new EducationDialogDriverScoreBinding((ConstraintLayout) rootView, addButton,
          cancelButton, cancelBg, closeImage, scoreEditText, scoreText, subButton, subText,
          timeButton, timeText, titleText);
    }
    // getResourceName returns the package-qualified form, package:id/name, so the message names
    // the exact id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
