/*
 * Gives typed access to the views of the tool_dialog_relation_picker layout: a container, dismiss,
 * title and confirm text views, and a WheelPicker. Inflation goes through bind, which looks up all
 * five children by id before constructing. The binding is built only when every lookup succeeds,
 * so callers never need null checks on its fields. getRoot returns the same ConstraintLayout that
 * bind received.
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

public final class ToolDialogRelationPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView containerView;

  @NonNull
  public final TextView dismissView;

  @NonNull
  public final WheelPicker pickerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView yesView;

  private ToolDialogRelationPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView containerView, @NonNull TextView dismissView,
      @NonNull WheelPicker pickerView, @NonNull TextView titleView, @NonNull TextView yesView) {
    this.root = rootView;
    this.containerView = containerView;
    this.dismissView = dismissView;
    this.pickerView = pickerView;
    this.titleView = titleView;
    this.yesView = yesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogRelationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRelationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually if asked. The returned binding's root is
    // therefore the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.tool_dialog_relation_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRelationPickerBinding bind(@NonNull View rootView) {
    int id;
    // The five checks run in field order: container, dismiss, picker, title, yes. The first null
    // lookup breaks out and leaves id set to that view, so any later ids are never searched. For
    // example, a layout missing only title reports title even though yes was not yet checked.
    missingId: {
      id = R.id.container;
      RoundTextView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismissView = rootView.findViewById(id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.picker;
      WheelPicker pickerView = rootView.findViewById(id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yesView = rootView.findViewById(id);
      if (yesView == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root must be a
      // ConstraintLayout, or this cast throws.
      return new ToolDialogRelationPickerBinding((ConstraintLayout) rootView, containerView,
          dismissView, pickerView, titleView, yesView);
    }
    // The resource name of the last id tried becomes the suffix of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
