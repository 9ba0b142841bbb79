/*
 * Binds the tool_dialog_vaccine_record_baby layout. The inflate overloads build its view tree, and
 * bind locates the five children it requires before it constructs the holder, whose public final
 * fields expose those views to callers. Lookups happen once at bind time, so later reads cost
 * nothing and always point at the same view objects.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogVaccineRecordBabyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText age;

  @NonNull
  public final RoundTextView dis;

  @NonNull
  public final RoundEditText gender;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RoundTextView yes;

  /**
   * Reachable only from bind, after every argument has been checked as non-null.
   */
  private ToolDialogVaccineRecordBabyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText age, @NonNull RoundTextView dis, @NonNull RoundEditText gender,
      @NonNull RoundEditText name, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.age = age;
    this.dis = dis;
    this.gender = gender;
    this.name = name;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogVaccineRecordBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root's XML layout attributes are not turned
    // into layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogVaccineRecordBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_dialog_vaccine_record_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogVaccineRecordBabyBinding bind(@NonNull View rootView) {
    // Stops at the first child view missing from the layout and reports its id.
    int id;
    // Checks run in the order age, dis, gender, name, yes. If both gender and yes are missing, id
    // still holds R.id.gender when the block is left, so only gender is reported.
    missingId: {
      id = R.id.age;
      RoundEditText age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.gender;
      RoundEditText gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new ToolDialogVaccineRecordBabyBinding((ConstraintLayout) rootView, age, dis, gender,
          name, yes);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
