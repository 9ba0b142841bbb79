/*
 * Wraps the tool_item_fu_le_sleep_record layout, a RoundConstraintLayout root with date and
 * sleepTime TextViews. inflate inflates the layout and hands the root to bind, which checks both
 * ids and either returns the binding or throws a NullPointerException naming the first missing
 * one.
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

public final class ToolItemFuLeSleepRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView sleepTime;

  private ToolItemFuLeSleepRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView sleepTime) {
    this.root = rootView;
    this.date = date;
    this.sleepTime = sleepTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemFuLeSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params. A
    // caller that adds the view to a container itself gets that container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuLeSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_fu_le_sleep_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuLeSleepRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // The label and the String missingId after it share a name but not a namespace. break
    // missingId jumps past the return to the throw.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.sleepTime;
      TextView sleepTime = rootView.findViewById(id);
      if (sleepTime == null) {
        break missingId;
      }

      return new ToolItemFuLeSleepRecordBinding((RoundConstraintLayout) rootView, date, sleepTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
    .concat(missingId));
  }
}
