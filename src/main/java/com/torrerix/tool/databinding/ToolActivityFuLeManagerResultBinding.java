/*
 * Holds typed references to ten views of one layout: one ImageView, one RoundConstraintLayout,
 * seven TextViews and one RoundTextView. inflate creates the tree and passes its root to bind,
 * which fetches the ten ids in a fixed order. The instance is built only once every lookup
 * succeeds. A missing id ends binding with a NullPointerException naming that id, so callers never
 * see a partly filled binding.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityFuLeManagerResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RoundConstraintLayout containerView;

  @NonNull
  public final TextView heightView;

  @NonNull
  public final TextView lowView;

  @NonNull
  public final TextView sugarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final RoundTextView yesView;

  /**
   * Only bind calls this, after checking each argument for null. The argument order must match the
   * call in bind, since several parameters share the TextView type and a swap would still compile.
   */
  private ToolActivityFuLeManagerResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull RoundConstraintLayout containerView,
      @NonNull TextView heightView, @NonNull TextView lowView, @NonNull TextView sugarView,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tipsView, @NonNull RoundTextView yesView) {
    this.rootView = rootView;
    this.backView = backView;
    this.containerView = containerView;
    this.heightView = heightView;
    this.lowView = lowView;
    this.sugarView = sugarView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tipsView = tipsView;
    this.yesView = yesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityFuLeManagerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuLeManagerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.tool_activity_fu_le_manager_result, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuLeManagerResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go back, container, height, low, sugar, text1, text2, text3, tips, yes. For example,
    // with only tips missing, eight lookups succeed and the message names tips.
    missingId: {
      id = R.id.back;
      ImageView backView = (ImageView) rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout containerView = (RoundConstraintLayout) rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.height;
      TextView heightView = (TextView) rootView.findViewById(id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.low;
      TextView lowView = (TextView) rootView.findViewById(id);
      if (lowView == null) {
        break missingId;
      }

      id = R.id.sugar;
      TextView sugarView = (TextView) rootView.findViewById(id);
      if (sugarView == null) {
        break missingId;
      }

      // The ids text1, text2 and text3 map to the fields textView, textView2 and textView3, so the
      // first field has no number while its id does.
      id = R.id.text1;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tipsView = (TextView) rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesView = (RoundTextView) rootView.findViewById(id);
      if (yesView == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws ClassCastException if the layout root is
      // some other view type.
      return new ToolActivityFuLeManagerResultBinding((ConstraintLayout) rootView, backView,
          containerView, heightView, lowView, sugarView, textView, textView2, textView3, tipsView,
          yesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name that getResourceName gives for the id that stopped
    // binding.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
