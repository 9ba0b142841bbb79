/*
 * Binds the component_step_five_chess_view layout: a LinearLayout root holding two
 * RoundImageViews. They are found by the ids step_five_chess_pve and step_five_chess_pvp and
 * stored as pve and pvp. inflate builds the tree and passes the root to bind, which checks both
 * ids in that order before creating the holder.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundImageView;

import unnamed.StringCipher;

public final class ComponentStepFiveChessViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView pve;

  @NonNull
  public final RoundImageView pvp;

  /**
   * The first parameter goes to pve and the second to pvp. Both share a type, so swapping them in
   * the call in bind would compile but bind each field to the other view.
   */
  private ComponentStepFiveChessViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView stepFiveChessPve, @NonNull RoundImageView stepFiveChessPvp) {
    this.rootView = rootView;
    this.pve = stepFiveChessPve;
    this.pvp = stepFiveChessPvp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.component_step_five_chess_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.step_five_chess_pve;
      RoundImageView stepFiveChessPve = rootView.findViewById(id);
      if (stepFiveChessPve == null) {
        break missingId;
      }

      id = R.id.step_five_chess_pvp;
      RoundImageView stepFiveChessPvp = rootView.findViewById(id);
      if (stepFiveChessPvp == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout. Binding a tree with any other root type
      // throws ClassCastException here.
      return new ComponentStepFiveChessViewBinding((LinearLayout) rootView, stepFiveChessPve,
          stepFiveChessPvp);
    }
    // If the pve view is absent, the break happens before id changes to the pvp id, so only
    // step_five_chess_pve is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
