/*
 * Gives typed access to the views of the turn-table dialog layout so callers can use them without
 * looking each one up by id. Both inflate overloads build the hierarchy from the layout resource
 * and pass its root to bind. bind resolves the fourteen child views by id and hands them, with the
 * root cast to ConstraintLayout, to the private constructor. getRoot returns that root so the
 * dialog can show or attach it. A layout lacking any listed id makes bind throw rather than return
 * a partly filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.robinhood.ticker.TickerView;

import unnamed.StringCipher;

public final class CommonSdkStepDialogTurnTableBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it stays private and is exposed only through getRoot,
   * as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final ImageView close;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final Group isTurnGroup;

  @NonNull
  public final ImageView isTurnIv;

  @NonNull
  public final TextView isTurnTv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final HorizontalProgressView loadingProgress;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final RoundTextView topTitle;

  @NonNull
  public final ImageView turnDouble;

  /**
   * A TickerView animates each change of its text rather than swapping the text at once.
   */
  @NonNull
  public final TickerView turnTv;

  /**
   * Private, so bind is the only way to build an instance, and it reaches this call only after
   * every lookup has returned non-null.
   */
  private CommonSdkStepDialogTurnTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomIv, @NonNull ImageView close, @NonNull Group group,
      @NonNull ImageView guideIv, @NonNull Group isTurnGroup, @NonNull ImageView isTurnIv,
      @NonNull TextView isTurnTv, @NonNull RoundConstraintLayout layout,
      @NonNull HorizontalProgressView loadingProgress, @NonNull TextView loadingTv,
      @NonNull ImageView topIv, @NonNull RoundTextView topTitle, @NonNull ImageView turnDouble,
      @NonNull TickerView turnTv) {
    this.root = rootView;
    this.bottomIv = bottomIv;
    this.close = close;
    this.group = group;
    this.guideIv = guideIv;
    this.isTurnGroup = isTurnGroup;
    this.isTurnIv = isTurnIv;
    this.isTurnTv = isTurnTv;
    this.layout = layout;
    this.loadingProgress = loadingProgress;
    this.loadingTv = loadingTv;
    this.topIv = topIv;
    this.topTitle = topTitle;
    this.turnDouble = turnDouble;
    this.turnTv = turnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepDialogTurnTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogTurnTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent instead of the layout's own root, which bind needs; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_turn_table, parent, false);
    // Passing true here requires a non-null parent; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogTurnTableBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.bottom_iv;
      ImageView bottomIv = rootView.findViewById(id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.is_turn_group;
      Group isTurnGroup = rootView.findViewById(id);
      if (isTurnGroup == null) {
        break missingId;
      }

      id = R.id.is_turn_iv;
      ImageView isTurnIv = rootView.findViewById(id);
      if (isTurnIv == null) {
        break missingId;
      }

      id = R.id.is_turn_tv;
      TextView isTurnTv = rootView.findViewById(id);
      if (isTurnTv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      HorizontalProgressView loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_title;
      RoundTextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.turn_double;
      ImageView turnDouble = rootView.findViewById(id);
      if (turnDouble == null) {
        break missingId;
      }

      id = R.id.turn_tv;
      TickerView turnTv = rootView.findViewById(id);
      if (turnTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new CommonSdkStepDialogTurnTableBinding((ConstraintLayout) rootView, bottomIv, close,
          group, guideIv, isTurnGroup, isTurnIv, isTurnTv, layout, loadingProgress, loadingTv,
          topIv, topTitle, turnDouble, turnTv);
    }
    // id still holds the last id tried, which is the one that was missing; for example, if turn_tv
    // is absent, id equals R.id.turn_tv, and getResourceName returns its full package:id/turn_tv
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches whoever called bind or inflate, so a layout missing a view fails at
    // inflation instead of at first use.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
