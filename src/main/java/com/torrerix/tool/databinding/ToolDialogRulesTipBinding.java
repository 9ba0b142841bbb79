/*
 * Gives typed access to the views of the tool_dialog_rules_tip layout: a RoundConstraintLayout
 * container and a RoundTextView. The inflate overloads call bind on the inflated root. bind
 * resolves both children and hands them with the root to the private constructor. Construction
 * happens only when both views exist, so the public fields are never null.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogRulesTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundConstraintLayout containerLayout;

  @NonNull
  public final RoundTextView yesView;

  private ToolDialogRulesTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout containerLayout, @NonNull RoundTextView yesView) {
    this.root = rootView;
    this.containerLayout = containerLayout;
    this.yesView = yesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogRulesTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRulesTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_dialog_rules_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRulesTipBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked first, then yes. The first absent view ends the block with id
    // naming it; for example, a missing container reports container, and yes is never searched.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesView = rootView.findViewById(id);
      if (yesView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with a ClassCastException if the
      // layout's top element is another type.
      return new ToolDialogRulesTipBinding((ConstraintLayout) rootView, containerLayout, yesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
