/*
 * Holds typed references to the three child views of one dialog layout: a PieChartView and two
 * TextViews. Either inflate overload inflates the layout and hands the root to bind. bind can also
 * wrap a view that is already inflated. bind resolves chart, text and textView36 in that order and
 * returns a binding only when all three exist. If one is missing, it throws a NullPointerException
 * naming the first missing id.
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

import com.torrerix.tool.R;
import com.torrerix.tool.view.PieChartView;

import unnamed.StringCipher;

/**
 * ToolDialogFuKangTotalBinding — binding container for {@code tool_dialog_fu_kang_total} layout.
 */
public final class ToolDialogFuKangTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * chartView is found by R.id.chart, and the field textView by R.id.text, not by an id named
   * textView.
   */
  @NonNull
  public final PieChartView chartView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView36;

  private ToolDialogFuKangTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChartView chart, @NonNull TextView text, @NonNull TextView textView36) {
    this.rootLayout = rootView;
    this.chartView = chart;
    this.textView = text;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolDialogFuKangTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFuKangTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and leaves attaching to the addView below; parent is still passed
    // so the inflater can create LayoutParams that suit it.
    View root = inflater.inflate(R.layout.tool_dialog_fu_kang_total, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFuKangTotalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    // id is updated before each lookup, so on a break it holds the id that failed; if text is
    // missing, id is R.id.text and textView36 is skipped.
    missingId: {
      id = R.id.chart;
      PieChartView chart = (PieChartView) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = (TextView) rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ToolDialogFuKangTotalBinding((ConstraintLayout) rootView, chart, text, textView36);
    }
    // The resource name of the failed id becomes the tail of the exception message, so the error
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
