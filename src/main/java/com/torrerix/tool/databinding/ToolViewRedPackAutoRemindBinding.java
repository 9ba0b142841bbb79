/*
 * Gives typed access to the views of the auto-remind layout so callers skip repeated lookups. Both
 * inflate overloads build R.layout.tool_view_red_pack_auto_remind and pass its root to bind. bind
 * finds six children by id and only then calls the private constructor. The instance keeps the
 * ConstraintLayout root, returned by getRoot, plus one final reference per child. A missing child
 * stops construction with a NullPointerException that carries its resource name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewRedPackAutoRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnStart;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView statement;

  @NonNull
  public final ImageView topTitle;

  @NonNull
  public final TextView tvState;

  private ToolViewRedPackAutoRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnStart, @NonNull TextView closeTv, @NonNull ImageView ivState,
      @NonNull TextView statement, @NonNull ImageView topTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.closeTv = closeTv;
    this.ivState = ivState;
    this.statement = statement;
    this.topTitle = topTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedPackAutoRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to resolve
    // against and nothing is attached; the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedPackAutoRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated view, and bind would then search the parent. Passing parent still lets the root's
    // layout params be generated. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.tool_view_red_pack_auto_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedPackAutoRemindBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the id that failed. Only a full set of six views reaches the return.
    missingId: {
      id = R.id.btn_start;
      RoundTextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.top_title;
      ImageView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups passed.
      return new ToolViewRedPackAutoRemindBinding((ConstraintLayout) rootView, btnStart, closeTv,
          ivState, statement, topTitle, tvState);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the exception names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
