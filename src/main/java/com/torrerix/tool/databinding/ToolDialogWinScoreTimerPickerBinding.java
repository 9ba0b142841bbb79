/*
 * Binds the timer picker dialog layout, whose root is a LinearLayout, to typed fields for its
 * confirm button, picker row, minute and second NumberPickers, and title. inflate produces the
 * view tree and hands it to bind. bind checks each id in turn and constructs the holder only once
 * all five exist. The first missing view aborts with a NullPointerException carrying its resource
 * name. The pickers are exposed as they are, with no range or value set here.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogWinScoreTimerPickerBinding implements ViewBinding {
  /**
   * Unlike the other two bindings, this root is a LinearLayout, and bind casts to that type, so
   * the inflated layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final LinearLayout llTimePickers;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final TextView tvTitle;

  private ToolDialogWinScoreTimerPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull LinearLayout llTimePickers,
      @NonNull NumberPicker minutePicker, @NonNull NumberPicker secondPicker,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llTimePickers = llTimePickers;
    this.minutePicker = minutePicker;
    this.secondPicker = secondPicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogWinScoreTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogWinScoreTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attach stays false, so the returned view is
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.tool_dialog_win_score_timer_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogWinScoreTimerPickerBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break exits with id at the failed resource; otherwise the block returns
    // the new binding.
    missingId: {
      id = R.id.btn_confirm;
      RoundTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_time_pickers;
      LinearLayout llTimePickers = rootView.findViewById(id);
      if (llTimePickers == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      NumberPicker minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.secondPicker;
      NumberPicker secondPicker = rootView.findViewById(id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups were non-null. llTimePickers is a LinearLayout nested inside the root,
      // separate from the root itself.
      return new ToolDialogWinScoreTimerPickerBinding((LinearLayout) rootView, btnConfirm,
          llTimePickers, minutePicker, secondPicker, tvTitle);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
.concat(missingId));
  }
}
