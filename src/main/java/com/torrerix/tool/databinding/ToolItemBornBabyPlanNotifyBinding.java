/*
 * Holds the views of a notification item laid out in a RoundConstraintLayout: a RoundTextView
 * button, two RoundCircleView strokes and a text view. bind checks btn, stroke1, stroke2 and text
 * in that order and stops at the first miss. The inflate overloads build the tree from the layout
 * resource and always finish through bind, so every path to an instance passes the same checks.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemBornBabyPlanNotifyBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnView;

  @NonNull
  public final RoundCircleView stroke1View;

  @NonNull
  public final RoundCircleView stroke2View;

  @NonNull
  public final TextView textView;

  private ToolItemBornBabyPlanNotifyBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull RoundCircleView stroke1,
      @NonNull RoundCircleView stroke2, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnView = btn;
    this.stroke1View = stroke1;
    this.stroke2View = stroke2;
    this.textView = text;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups cover the root and its descendants. A view with the right id but a different class
   * fails with a ClassCastException at the assignment, not with the missing-id exception.
   */
  @NonNull
  public static ToolItemBornBabyPlanNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.stroke1;
      RoundCircleView stroke1 = rootView.findViewById(id);
      if (stroke1 == null) {
        break missingId;
      }

      id = R.id.stroke2;
      RoundCircleView stroke2 = rootView.findViewById(id);
      if (stroke2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ToolItemBornBabyPlanNotifyBinding((RoundConstraintLayout) rootView, btn, stroke1,
          stroke2, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }

  @NonNull
  public static ToolItemBornBabyPlanNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent-derived layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemBornBabyPlanNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_born_baby_plan_notify, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
