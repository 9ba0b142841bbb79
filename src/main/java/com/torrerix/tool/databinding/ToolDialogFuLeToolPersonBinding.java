/*
 * Holds typed references to the six child views of one dialog layout: four RoundEditText inputs, a
 * RoundImageView and a RoundTextView button. Either inflate overload inflates the layout and
 * returns bind's result, and bind can also wrap a root that is already inflated. bind resolves
 * age, height, name, photo, weight and yes in that fixed order, which matches the field
 * declarations. It builds the binding only when all six exist. Otherwise it throws a
 * NullPointerException ending with the resource name of the first missing one.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * ToolDialogFuLeToolPersonBinding — binding container for {@code tool_dialog_fu_le_tool_person} layout.
 */
public final class ToolDialogFuLeToolPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Each field adds a suffix to its id: ageInput from R.id.age, heightInput from R.id.height,
   * nameInput from R.id.name, photoImage from R.id.photo, weightInput from R.id.weight and
   * yesButton from R.id.yes.
   */
  @NonNull
  public final RoundEditText ageInput;

  @NonNull
  public final RoundEditText heightInput;

  @NonNull
  public final RoundEditText nameInput;

  @NonNull
  public final RoundImageView photoImage;

  @NonNull
  public final RoundEditText weightInput;

  @NonNull
  public final RoundTextView yesButton;

  private ToolDialogFuLeToolPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText age, @NonNull RoundEditText height, @NonNull RoundEditText name,
      @NonNull RoundImageView photo, @NonNull RoundEditText weight, @NonNull RoundTextView yes) {
    this.rootLayout = rootView;
    this.ageInput = age;
    this.heightInput = height;
    this.nameInput = name;
    this.photoImage = photo;
    this.weightInput = weight;
    this.yesButton = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolDialogFuLeToolPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFuLeToolPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, and attaching happens only in the addView below; parent is still
    // given so the inflater can build LayoutParams suited to it.
    View root = inflater.inflate(R.layout.tool_dialog_fu_le_tool_person, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFuLeToolPersonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    // id is overwritten before every lookup, so after a break it holds the first missing id; if
    // both name and weight are missing, only R.id.name is reported because weight is never looked
    // up.
    missingId: {
      id = R.id.age;
      RoundEditText age = (RoundEditText) rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.height;
      RoundEditText height = (RoundEditText) rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = (RoundEditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundImageView photo = (RoundImageView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.weight;
      RoundEditText weight = (RoundEditText) rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = (RoundTextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ToolDialogFuLeToolPersonBinding((ConstraintLayout) rootView, age, height, name,
          photo, weight, yes);
    }
    // The failed id is turned into its resource name, which ends the exception message, so the
    // error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
