/*
 * Gives typed access to seven views of the tool_item_save_money_can_goal layout: a RoundTextView
 * goalBtn, a RoundConstraintLayout goalShow, a HorizontalProgressView progress, and TextViews
 * goal_name, text1, text2 and text3. Inflation passes the root to bind. bind looks the ids up one
 * after another and builds the binding only after all seven are found.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemSaveMoneyCanGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView goalBtn;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final RoundConstraintLayout goalShow;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Private; only bind constructs it, and only once all seven views are found.
   */
  private ToolItemSaveMoneyCanGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView goalBtn, @NonNull TextView goalName,
      @NonNull RoundConstraintLayout goalShow, @NonNull HorizontalProgressView progress,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.goalBtn = goalBtn;
    this.goalName = goalName;
    this.goalShow = goalShow;
    this.progress = progress;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemSaveMoneyCanGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemSaveMoneyCanGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Attachment, when requested, goes through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_save_money_can_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemSaveMoneyCanGoalBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.goalBtn;
      RoundTextView goalBtn = rootView.findViewById(id);
      if (goalBtn == null) {
        break missingId;
      }

      id = R.id.goal_name;
      TextView goalName = rootView.findViewById(id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.goalShow;
      RoundConstraintLayout goalShow = rootView.findViewById(id);
      if (goalShow == null) {
        break missingId;
      }

      // findViewById's generic result is cast to HorizontalProgressView here, so a different view
      // class under this id throws ClassCastException.
      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // Every lookup succeeded, but the cast still requires the root to be a ConstraintLayout.
      return new ToolItemSaveMoneyCanGoalBinding((ConstraintLayout) rootView, goalBtn, goalName,
          goalShow, progress, text1, text2, text3);
    }
    // Example: a layout lacking text2 passes the first five lookups and breaks with id at
    // R.id.text2. It reports text2 without ever looking for text3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
