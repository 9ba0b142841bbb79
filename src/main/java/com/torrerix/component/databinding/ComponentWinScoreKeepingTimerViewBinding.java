/*
 * Binds the component_win_score_keeping_timer_view layout to typed fields: three ImageViews and a
 * TextView under a ConstraintLayout root. The inflate overloads inflate the layout, optionally add
 * it to a parent, and pass the root to bind. bind looks up the four ids in a fixed order. It
 * either builds the binding with all of them or throws a NullPointerException carrying the first
 * missing id's resource name.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentWinScoreKeepingTimerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView winScoreKeepingTabBack;

  @NonNull
  public final ImageView winScoreKeepingTabFresh;

  @NonNull
  public final ImageView winScoreKeepingTabStart;

  @NonNull
  public final TextView winScoreKeepingTabTimer;

  private ComponentWinScoreKeepingTimerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView winScoreKeepingTabBack, @NonNull ImageView winScoreKeepingTabFresh,
      @NonNull ImageView winScoreKeepingTabStart, @NonNull TextView winScoreKeepingTabTimer) {
    this.rootView = rootView;
    this.winScoreKeepingTabBack = winScoreKeepingTabBack;
    this.winScoreKeepingTabFresh = winScoreKeepingTabFresh;
    this.winScoreKeepingTabStart = winScoreKeepingTabStart;
    this.winScoreKeepingTabTimer = winScoreKeepingTabTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWinScoreKeepingTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWinScoreKeepingTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params here. If attachToParent is true, a null
    // parent makes the following addView throw.
    View root = inflater.inflate(R.layout.component_win_score_keeping_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWinScoreKeepingTimerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked tab_back, tab_fresh, tab_start, tab_timer. If, say, tab_start and
    // tab_timer are both absent, the exception names win_score_keeping_tab_start.
    missingId: {
      id = R.id.win_score_keeping_tab_back;
      ImageView winScoreKeepingTabBack = rootView.findViewById(id);
      if (winScoreKeepingTabBack == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_tab_fresh;
      ImageView winScoreKeepingTabFresh = rootView.findViewById(id);
      if (winScoreKeepingTabFresh == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_tab_start;
      ImageView winScoreKeepingTabStart = rootView.findViewById(id);
      if (winScoreKeepingTabStart == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_tab_timer;
      // A view with this id that is not a TextView throws ClassCastException on assignment instead
      // of the missing-id exception.
      TextView winScoreKeepingTabTimer = rootView.findViewById(id);
      if (winScoreKeepingTabTimer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The three ImageView arguments share a type, so
      // their order must match the constructor's parameters to land in the right fields.
      return new ComponentWinScoreKeepingTimerViewBinding((ConstraintLayout) rootView,
          winScoreKeepingTabBack, winScoreKeepingTabFresh, winScoreKeepingTabStart,
          winScoreKeepingTabTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the failing id's full resource name, appended to the result
    // of the StringCipher call.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
