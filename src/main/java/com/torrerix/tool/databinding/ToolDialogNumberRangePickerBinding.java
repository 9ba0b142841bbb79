/*
 * Binds the tool_dialog_number_range_picker layout, which unlike the other dialog bindings has a
 * LinearLayout root. It exposes a confirm RoundTextView, an inner LinearLayout, an android
 * NumberPicker and a title TextView. The inflate overloads produce the view tree and bind resolves
 * the four ids in order. It returns an instance only when every view is present and otherwise
 * throws a NullPointerException naming the missing id.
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

public final class ToolDialogNumberRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final LinearLayout llTimePickers;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView tvTitle;

  private ToolDialogNumberRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull LinearLayout llTimePickers,
      @NonNull NumberPicker numberPicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llTimePickers = llTimePickers;
    this.numberPicker = numberPicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogNumberRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogNumberRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by the addView call below when requested; a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.tool_dialog_number_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogNumberRangePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path with id still set
    // to the failing value; for example a missing number_picker leaves id as R.id.number_picker.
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

      id = R.id.number_picker;
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only a root that is a LinearLayout passes this cast; another root type throws
      // ClassCastException even when all four children are found.
      return new ToolDialogNumberRangePickerBinding((LinearLayout) rootView, btnConfirm,
          llTimePickers, numberPicker, tvTitle);
    }
    // The resource name of the failed id is appended to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
