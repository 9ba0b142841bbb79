/*
 * Binds the spot-differences layout: a ConstraintLayout root with a RedPacketFlyView, a
 * JudgeCorrectView, a RecyclerView and an ImageView. inflate builds the view tree and may add it
 * to a parent. bind then resolves the four children by id and constructs the binding only when all
 * are present. getRoot returns the same root view that was passed to bind.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.JudgeCorrectView;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCipher;

public final class CommonSdkFragmentSpotDifferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final JudgeCorrectView judgeCorrect;

  /**
   * Holds the RecyclerView as found in the layout, and the binding sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView tip;

  private CommonSdkFragmentSpotDifferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedPacketFlyView flyView, @NonNull JudgeCorrectView judgeCorrect,
      @NonNull RecyclerView recycler, @NonNull ImageView tip) {
    this.rootView = rootView;
    this.flyView = flyView;
    this.judgeCorrect = judgeCorrect;
    this.recycler = recycler;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFragmentSpotDifferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentSpotDifferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the inflated root is what gets bound and
    // returned. With attachToParent true the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_fragment_spot_differences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentSpotDifferencesBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order flyView, judge_correct, recycler, tip. The first null breaks here
    // with id naming that view, so a layout missing both recycler and tip reports recycler.
    missingId: {
      id = R.id.flyView;
      RedPacketFlyView flyView = (RedPacketFlyView) rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.judge_correct;
      JudgeCorrectView judgeCorrect = (JudgeCorrectView) rootView.findViewById(id);
      if (judgeCorrect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = (ImageView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a ConstraintLayout.
      return new CommonSdkFragmentSpotDifferencesBinding((ConstraintLayout) rootView, flyView,
          judgeCorrect, recycler, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the output of StringCipher.decryptString followed by the full resource name
    // of the missing view.
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
