/*
 * Wraps the record layout, whose root is a RoundConstraintLayout, and exposes its add button,
 * add-record text, list and total-money text as typed fields. Both inflate overloads end in bind,
 * which looks up each child by id once and fails fast if any is absent. Because of that check,
 * anyone holding an instance can use every field without null checks.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewRedPckRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final AddButtonView addButton;

  @NonNull
  public final RoundTextView addRecord;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView totalMoney;

  private ToolViewRedPckRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AddButtonView addButton, @NonNull RoundTextView addRecord,
      @NonNull RecyclerView recycler, @NonNull TextView totalMoney) {
    this.root = rootView;
    this.addButton = addButton;
    this.addRecord = addRecord;
    this.recycler = recycler;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolViewRedPckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedPckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the addView call below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tool_view_red_pck_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedPckRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id is overwritten before
    // each lookup, so after a break it holds the first id not found; for example, a missing
    // recycler leaves id at R.id.recycler.
    missingId: {
      id = R.id.add_btn;
      AddButtonView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_record;
      RoundTextView addRecord = rootView.findViewById(id);
      if (addRecord == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      return new ToolViewRedPckRecordBinding((RoundConstraintLayout) rootView, addButton, addRecord,
          recycler, totalMoney);
    }
    // getResourceName returns the full package:type/entry name of that id, and it is appended to
    // the StringCipher result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
