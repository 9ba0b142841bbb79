/*
 * Binds the carriage layout of the idiom train to its image and its caption text view. Either
 * inflate overload inflates the carriage layout and calls bind. bind looks up both children and
 * either builds the binding or throws, naming the first child it could not find. getRoot hands
 * back the root view so the caller can place the whole carriage in its own hierarchy.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * 成语小火车车厢组件
 */
public final class EducationIncludeIdiomTrainsCarriageBinding implements ViewBinding {
  /**
   * Root of the carriage layout. It comes from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 车厢内容
   */
  @NonNull
  public final ImageView trainsIv;

  /**
   * 车厢上面文字
   */
  @NonNull
  public final TextView trainsTv;

  private EducationIncludeIdiomTrainsCarriageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView trainsIv, @NonNull TextView trainsTv) {
    this.rootView = rootView;
    this.trainsIv = trainsIv;
    this.trainsTv = trainsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent. The root view is then left unattached, and
    // its layout params are not based on any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The addView below attaches
    // the view only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.education_include_idiom_trains_carriage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // trains_iv is checked first, then trains_tv. If both are missing, only trains_iv is reported,
    // because the first break ends the lookups.
    missingId: {
      id = R.id.trains_iv;
      ImageView trainsIv = rootView.findViewById(id);
      if (trainsIv == null) {
        break missingId;
      }

      id = R.id.trains_tv;
      TextView trainsTv = rootView.findViewById(id);
      if (trainsTv == null) {
        break missingId;
      }

      return new EducationIncludeIdiomTrainsCarriageBinding((ConstraintLayout) rootView, trainsIv,
          trainsTv);
    }
    // id still holds the last id tried, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
