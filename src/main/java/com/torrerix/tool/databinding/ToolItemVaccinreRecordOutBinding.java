/*
 * Gives typed access to the tool_item_vaccinre_record_out layout, whose root is a LinearLayout
 * holding TextViews with ids date, index, location and name. The inflate overloads inflate the
 * layout and hand its root to bind, which finds all four TextViews once and throws if any is
 * absent. As a result, getRoot and the fields are usable right after construction.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemVaccinreRecordOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  private ToolItemVaccinreRecordOutBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView index, @NonNull TextView location, @NonNull TextView name) {
    this.root = rootView;
    this.date = date;
    this.index = index;
    this.location = location;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemVaccinreRecordOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemVaccinreRecordOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, while the parent still provides
    // layout params. addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_vaccinre_record_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemVaccinreRecordOutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so the order date, index, location, name decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ToolItemVaccinreRecordOutBinding((LinearLayout) rootView, date, index, location,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
				.concat(missingId));
  }
}
