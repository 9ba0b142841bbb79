/*
 * Binds the tool_view_fu_kang_live_and_diet layout, which holds two RoundImageViews named diet and
 * live, to typed references. inflate builds the tree and calls bind. bind alone performs the
 * lookups, so a root inflated elsewhere can be bound the same way. A null lookup raises a
 * NullPointerException whose message ends with the missing id's resource name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewFuKangLiveAndDietBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView diet;

  @NonNull
  public final RoundImageView live;

  private ToolViewFuKangLiveAndDietBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView diet, @NonNull RoundImageView live) {
    this.rootView = rootView;
    this.diet = diet;
    this.live = live;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFuKangLiveAndDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewFuKangLiveAndDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is added to it only when
    // attachToParent is true, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_view_fu_kang_live_and_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewFuKangLiveAndDietBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // diet is looked up before live, so if both are missing only diet is reported.
    missingId: {
      id = R.id.diet;
      RoundImageView diet = rootView.findViewById(id);
      if (diet == null) {
        break missingId;
      }

      id = R.id.live;
      RoundImageView live = rootView.findViewById(id);
      if (live == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ToolViewFuKangLiveAndDietBinding((ConstraintLayout) rootView, diet, live);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("") .concat(missingId));
  }
}
