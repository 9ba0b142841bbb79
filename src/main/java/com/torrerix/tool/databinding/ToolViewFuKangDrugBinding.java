/*
 * Binds the tool_view_fu_kang_drug layout to typed references for its nine child views: four
 * RoundTextViews, four TextViews and one RoundConstraintLayout. inflate creates the tree from the
 * layout resource and delegates to bind. bind resolves each view by id in field order and stores
 * the results in final public fields beside the private root. Any null lookup stops binding with a
 * NullPointerException carrying the missing id's resource name.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewFuKangDrugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  /**
   * Resolved from R.id.container1, so the field name does not match its id.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final RoundTextView record;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipEmp;

  @NonNull
  public final RoundTextView total;

  private ToolViewFuKangDrugBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView add,
      @NonNull RoundConstraintLayout container, @NonNull TextView date,
      @NonNull RoundTextView finish, @NonNull RoundTextView record, @NonNull TextView time,
      @NonNull TextView tip, @NonNull TextView tipEmp, @NonNull RoundTextView total) {
    this.rootView = rootView;
    this.add = add;
    this.container = container;
    this.date = date;
    this.finish = finish;
    this.record = record;
    this.time = time;
    this.tip = tip;
    this.tipEmp = tipEmp;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFuKangDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewFuKangDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. It is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_view_fu_kang_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewFuKangDrugBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Nine lookups run in a fixed order, and the first one that returns null is the only id
    // reported.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      // This layout uses container1, while the red bag binding looks up container for its field of
      // the same name.
      id = R.id.container1;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.record;
      RoundTextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tipEmp;
      TextView tipEmp = rootView.findViewById(id);
      if (tipEmp == null) {
        break missingId;
      }

      id = R.id.total;
      RoundTextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a ConstraintLayout.
      return new ToolViewFuKangDrugBinding((ConstraintLayout) rootView, add, container, date,
          finish, record, time, tip, tipEmp, total);
    }
    // id still holds the id of the failed lookup. For example, if add, container1 and date were
    // found but finish was not, the message ends with the name for R.id.finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("") .concat(missingId));
  }
}
