/*
 * Wraps the tool_item_fu_kang_state_state_record layout, a RoundConstraintLayout root with date
 * and state TextViews. Both inflate overloads end in bind, which finds the two children by id and
 * returns the binding. Otherwise it throws a NullPointerException whose message ends with the
 * resource name of the first missing child.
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

public final class ToolItemFuKangStateStateRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView state;

  private ToolItemFuKangStateStateRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView state) {
    this.root = rootView;
    this.date = date;
    this.state = state;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemFuKangStateStateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuKangStateStateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_fu_kang_state_state_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuKangStateStateRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      return new ToolItemFuKangStateStateRecordBinding((RoundConstraintLayout) rootView, date,
          state);
    }
    // getResourceName turns the int id back into its full package:type/entry name so the message
    // identifies the view. With date present and state absent, id is R.id.state here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
    .concat(missingId));
  }
}
