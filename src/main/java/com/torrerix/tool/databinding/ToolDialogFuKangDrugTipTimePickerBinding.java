/*
 * Gives typed access to the views of the tool_dialog_fu_kang_drug_tip_time_picker layout, whose
 * root is a LinearLayout. The views are two NumberPicker views, a LinearLayout found under
 * ll_time_pickers, a title TextView and the yes view. The inflate methods load the layout and call
 * bind, which resolves each id and throws on the first one missing. Some field names differ from
 * their ids: timePickers comes from R.id.ll_time_pickers and title from R.id.tv_title.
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

public final class ToolDialogFuKangDrugTipTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker hourPick;

  @NonNull
  public final LinearLayout timePickers;

  @NonNull
  public final NumberPicker minutesPicker;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView yes;

  /**
   * The llTimePickers and tvTitle parameters are stored under the shorter field names timePickers
   * and title.
   */
  private ToolDialogFuKangDrugTipTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker hourPick, @NonNull LinearLayout llTimePickers,
      @NonNull NumberPicker minutesPicker, @NonNull TextView tvTitle, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.hourPick = hourPick;
    this.timePickers = llTimePickers;
    this.minutesPicker = minutesPicker;
    this.title = tvTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogFuKangDrugTipTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFuKangDrugTipTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.tool_dialog_fu_kang_drug_tip_time_picker, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFuKangDrugTipTimePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each lookup breaks on null and leaves id at the failing view. For example, a layout without
    // minutesPicker stops after hourPick and ll_time_pickers are found, and tv_title and yes are
    // never queried.
    missingId: {
      id = R.id.hourPick;
      NumberPicker hourPick = (NumberPicker) rootView.findViewById(id);
      if (hourPick == null) {
        break missingId;
      }

      id = R.id.ll_time_pickers;
      LinearLayout timePickers = (LinearLayout) rootView.findViewById(id);
      if (timePickers == null) {
        break missingId;
      }

      id = R.id.minutesPicker;
      NumberPicker minutesPicker = (NumberPicker) rootView.findViewById(id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = (RoundTextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new ToolDialogFuKangDrugTipTimePickerBinding((LinearLayout) rootView, hourPick,
          timePickers, minutesPicker, title, yes);
    }
    // Names the missing view by its full resource name, so for timePickers the message ends in
    // ll_time_pickers, not in the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
