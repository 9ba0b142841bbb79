/*
 * Wraps the tool_activity_vaccine_record_record layout and holds its root and four child views in
 * typed fields, so the activity looks each one up only once. Both inflate methods end in bind, and
 * bind also accepts a root that was inflated elsewhere. bind searches for the ids in a fixed order
 * and throws at the first one it cannot find. An instance therefore only exists when all four
 * views were found under a ConstraintLayout root.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityVaccineRecordRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RoundTextView outText;

  @NonNull
  public final RecyclerView recyclerView;

  private ToolActivityVaccineRecordRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView emptyView, @NonNull RoundTextView outText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.outText = outText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityVaccineRecordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityVaccineRecordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then attached with addView, so the
    // View returned here is the layout's own root and never parent. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tool_activity_vaccine_record_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityVaccineRecordRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the first view that was
    // missing, checked in the order back, emp, out, recycler.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyView = (ImageView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.out;
      RoundTextView outText = (RoundTextView) rootView.findViewById(id);
      if (outText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ToolActivityVaccineRecordRecordBinding((ConstraintLayout) rootView, backButton,
          emptyView, outText, recyclerView);
    }
    // Only reached through a break. The exception message ends with the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
