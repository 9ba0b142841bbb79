/*
 * Wraps one inflated list-item layout whose root is a RoundConstraintLayout and exposes its name
 * text view and RoundTextView type view as final fields. Both inflate overloads funnel into bind,
 * which looks up each view once by id. The constructor is private and is only called after both
 * lookups succeed, so a binding never holds a null view, and callers can reuse the fields instead
 * of calling findViewById again.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemBornBabyList1Binding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RoundTextView typeView;

  private ToolItemBornBabyList1Binding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView name, @NonNull RoundTextView type) {
    this.rootView = rootView;
    this.nameView = name;
    this.typeView = type;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemBornBabyList1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Views are looked up in the order name, then type, so if both are missing the name id is the
    // one reported. A root that is not a RoundConstraintLayout fails the cast on return with a
    // ClassCastException, not the NullPointerException below.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      RoundTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ToolItemBornBabyList1Binding((RoundConstraintLayout) rootView, name, type);
    }
    // Reached only through a break, so id holds the failing id; getResourceName turns it into its
    // package:type/entry form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }

  @NonNull
  public static ToolItemBornBabyList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemBornBabyList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_born_baby_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
