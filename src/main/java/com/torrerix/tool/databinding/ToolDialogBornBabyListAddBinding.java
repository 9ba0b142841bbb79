/*
 * Binds the tool_dialog_born_baby_list_add layout by holding final references to its
 * ConstraintLayout root and eight child views. Either inflate overload inflates that layout and
 * hands the result to bind. bind finds every child by id and then passes them all to the private
 * constructor, so a returned binding never has a missing view. A binding stays tied to the single
 * tree it was built from.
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

import unnamed.StringDecoder;

public final class ToolDialogBornBabyListAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundTextView minus;

  /**
   * The only field typed RoundEditText; the generic findViewById result is cast on assignment, so
   * a view of another type at R.id.name makes bind throw ClassCastException rather than report it
   * as missing.
   */
  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RoundTextView plus;

  @NonNull
  public final RoundTextView type1;

  @NonNull
  public final RoundTextView type2;

  @NonNull
  public final RoundTextView type3;

  @NonNull
  public final RoundTextView yes;

  private ToolDialogBornBabyListAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull RoundTextView minus, @NonNull RoundEditText name,
      @NonNull RoundTextView plus, @NonNull RoundTextView type1, @NonNull RoundTextView type2,
      @NonNull RoundTextView type3, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.count = count;
    this.minus = minus;
    this.name = name;
    this.plus = plus;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogBornBabyListAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogBornBabyListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, while a given parent still
    // provides the root's layout params.
    View root = inflater.inflate(R.layout.tool_dialog_born_baby_list_add, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogBornBabyListAddBinding bind(@NonNull View rootView) {
    // Looks up every child view; a missing one is reported by its resource name.
    int id;
    // Breaking out here leaves id set to the lookup that returned null. Because the checks stop at
    // the first failure, a layout missing both plus and yes reports only plus.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.minus;
      RoundTextView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plus;
      RoundTextView plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.type1;
      RoundTextView type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RoundTextView type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RoundTextView type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast fails.
      return new ToolDialogBornBabyListAddBinding((ConstraintLayout) rootView, count, minus, name,
          plus, type1, type2, type3, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the resource name appended to what StringDecoder.decode returns, and it is
    // thrown as a NullPointerException.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
