/*
 * Binds R.layout.tool_dialog_growth_imprint_add to five typed fields: a date button, detail and
 * name edit fields, a save button and a title. Callers get an instance from an inflate overload,
 * which inflates and then calls bind, or from bind directly on a root that is already inflated.
 * bind looks up the IDs in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first absent ID.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogGrowthImprintAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView dateButton;

  @NonNull
  public final RoundEditText detailEditText;

  @NonNull
  public final RoundEditText nameEditText;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to create a binding, and every field is non-null.
   */
  private ToolDialogGrowthImprintAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView date, @NonNull RoundEditText detail, @NonNull RoundEditText name,
      @NonNull RoundTextView save, @NonNull TextView title) {
    this.rootView = rootView;
    this.dateButton = date;
    this.detailEditText = detail;
    this.nameEditText = name;
    this.saveButton = save;
    this.titleText = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogGrowthImprintAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogGrowthImprintAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root itself because attachToRoot is false. parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.tool_dialog_growth_imprint_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogGrowthImprintAddBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so breaking out after a null leaves id naming
    // the view not found. For example, a layout without R.id.detail stops here with id equal to
    // R.id.detail, and name, save and title are never searched.
    missingId: {
      id = R.id.date;
      RoundTextView dateButton = (RoundTextView) rootView.findViewById(id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.detail;
      RoundEditText detailEditText = (RoundEditText) rootView.findViewById(id);
      if (detailEditText == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText nameEditText = (RoundEditText) rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView saveButton = (RoundTextView) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ToolDialogGrowthImprintAddBinding((ConstraintLayout) rootView, dateButton,
          detailEditText, nameEditText, saveButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
