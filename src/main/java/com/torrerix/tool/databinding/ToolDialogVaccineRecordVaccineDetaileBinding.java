/*
 * Binds the tool_dialog_vaccine_record_vaccine_detaile layout, whose four required children are
 * all RoundTextViews, to a holder object. inflate creates the view tree and delegates to bind.
 * bind resolves date, del, location and name in that order and builds the holder only when all
 * four are found; otherwise it throws, naming the first absent id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogVaccineRecordVaccineDetaileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final RoundTextView location;

  @NonNull
  public final RoundTextView name;

  /**
   * All four view parameters share one type, so call sites depend on argument position rather than
   * type to put each view in the right field.
   */
  private ToolDialogVaccineRecordVaccineDetaileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView date, @NonNull RoundTextView del, @NonNull RoundTextView location,
      @NonNull RoundTextView name) {
    this.rootView = rootView;
    this.date = date;
    this.del = del;
    this.location = location;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogVaccineRecordVaccineDetaileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is a detached tree that the
    // caller must add to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogVaccineRecordVaccineDetaileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_dialog_vaccine_record_vaccine_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogVaccineRecordVaccineDetaileBinding bind(@NonNull View rootView) {
    // Stops at the first child view missing from the layout and reports its id.
    int id;
    missingId: {
      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.location;
      RoundTextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ToolDialogVaccineRecordVaccineDetaileBinding((ConstraintLayout) rootView, date,
          del, location, name);
    }
    // The message carries the resource name rather than the raw int. For example, a missing del
    // child is reported by its entry name del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
