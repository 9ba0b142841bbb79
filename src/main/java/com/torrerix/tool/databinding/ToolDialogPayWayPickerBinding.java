/*
 * Binds the views of the tool_dialog_pay_way_picker layout into typed, final fields so callers
 * reach each child without their own lookups. Both inflate overloads end in bind. bind resolves
 * five child views by id and builds an instance only when every one of them is found. Otherwise it
 * throws a NullPointerException that names the first missing resource.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogPayWayPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it inspects to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final WheelPicker picker;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  private ToolDialogPayWayPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView dismiss, @NonNull WheelPicker picker,
      @NonNull TextView title, @NonNull TextView yes) {
    this.rootView = rootView;
    this.container = container;
    this.dismiss = dismiss;
    this.picker = picker;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogPayWayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogPayWayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be built from it, but attachment is held back and
    // done below only on request. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_dialog_pay_way_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogPayWayPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a break leaves this labeled block, id holds the
    // first id whose view was absent, and the remaining ids are never checked.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.picker;
      WheelPicker picker = rootView.findViewById(id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new ToolDialogPayWayPickerBinding((ConstraintLayout) rootView, container, dismiss,
          picker, title, yes);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If only the wheel
    // picker were missing, the message would end in the entry for id picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
