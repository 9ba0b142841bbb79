/*
 * Gives typed access to the tool_item_vaccine_record_record layout: three TextViews with ids date,
 * location and name under a RoundConstraintLayout root. Each inflate overload inflates the layout
 * and passes the root to bind, which resolves the TextViews once so callers can set their text
 * through the fields. A missing id ends in an exception that names it.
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
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemVaccineRecordRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  private ToolItemVaccineRecordRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView location, @NonNull TextView name) {
    this.root = rootView;
    this.date = date;
    this.location = location;
    this.name = name;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemVaccineRecordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemVaccineRecordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself while using the parent's layout
    // params. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tool_item_vaccine_record_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemVaccineRecordRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order date, location, name, and the first one to return null breaks out
    // with id still set to it.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, or this cast throws ClassCastException.
      return new ToolItemVaccineRecordRecordBinding((RoundConstraintLayout) rootView, date, location, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
				.concat(missingId));
  }
}
