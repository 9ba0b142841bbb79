/*
 * Holds typed references to the two child views of one dialog layout, a RoundTextView button and a
 * TextView. inflate builds the view tree and passes it to bind, which looks up both children by
 * id. bind returns the binding only when both are present, and otherwise throws a
 * NullPointerException ending with the missing view's resource name.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * ToolDialogFuKangStateReportBinding — binding container for {@code tool_dialog_fu_kang_state_report} layout.
 */
public final class ToolDialogFuKangStateReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * disButton is found by R.id.dis and reportText by R.id.report.
   */
  @NonNull
  public final RoundTextView disButton;

  @NonNull
  public final TextView reportText;

  private ToolDialogFuKangStateReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView dis, @NonNull TextView report) {
    this.rootLayout = rootView;
    this.disButton = dis;
    this.reportText = report;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolDialogFuKangStateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFuKangStateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so the addView below is the only place
    // the root joins parent.
    View root = inflater.inflate(R.layout.tool_dialog_fu_kang_state_report, parent, false);
    // Requires a non-null parent when true; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFuKangStateReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    // dis is checked before report, so if both are missing, only R.id.dis is reported.
    missingId: {
      id = R.id.dis;
      RoundTextView dis = (RoundTextView) rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = (TextView) rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ToolDialogFuKangStateReportBinding((ConstraintLayout) rootView, dis, report);
    }
    // Converts the id into its resource name for the message; this happens only on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
