/*
 * Binds tool_item_open_happt_calender_record, a ConstraintLayout row holding the text views amount
 * and type, a delete ImageView and a RoundTextView redName. Control runs from either inflate
 * overload into bind, which fetches each child once in a fixed order and stores it in a final
 * field. A missing child aborts with its resource name, so a returned binding holds all four
 * views. getRoot returns the outer layout for callers to place in a hierarchy.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemOpenHapptCalenderRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RoundTextView redName;

  @NonNull
  public final TextView type;

  private ToolItemOpenHapptCalenderRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull ImageView del, @NonNull RoundTextView redName,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.del = del;
    this.redName = redName;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemOpenHapptCalenderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemOpenHapptCalenderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below attaches only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_open_happt_calender_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemOpenHapptCalenderRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookup order is amount, del, redName, type; if both del and type are missing, del is
      // the one reported.
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.redName;
      RoundTextView redName = rootView.findViewById(id);
      if (redName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ToolItemOpenHapptCalenderRecordBinding((ConstraintLayout) rootView, amount, del,
          redName, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
