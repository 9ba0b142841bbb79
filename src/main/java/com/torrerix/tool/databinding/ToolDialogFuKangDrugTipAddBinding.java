/*
 * Binds the tool_dialog_fu_kang_drug_tip_add layout under a ConstraintLayout root. The views are
 * two RoundEditText fields, much and name, two RoundTextView fields, date and time, and the yes
 * view. inflate loads the layout and defers to bind, which resolves each id in turn and throws on
 * the first one absent from the tree.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogFuKangDrugTipAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final RoundEditText much;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RoundTextView time;

  @NonNull
  public final RoundTextView yes;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private ToolDialogFuKangDrugTipAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView date, @NonNull RoundEditText much, @NonNull RoundEditText name,
      @NonNull RoundTextView time, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.date = date;
    this.much = much;
    this.name = name;
    this.time = time;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogFuKangDrugTipAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFuKangDrugTipAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.tool_dialog_fu_kang_drug_tip_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFuKangDrugTipAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The ids are resolved in the order date, much, name, time, yes; a gap at any step skips the
    // remaining lookups and the return.
    missingId: {
      id = R.id.date;
      RoundTextView date = (RoundTextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.much;
      // If the view with this id is not a RoundEditText, this cast throws ClassCastException
      // instead of reporting a missing id.
      RoundEditText much = (RoundEditText) rootView.findViewById(id);
      if (much == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = (RoundEditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      RoundTextView time = (RoundTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = (RoundTextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new ToolDialogFuKangDrugTipAddBinding((ConstraintLayout) rootView, date, much, name,
          time, yes);
    }
    // id is the one that broke out of the block, so the message names that view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
