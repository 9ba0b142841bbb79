/*
 * Binds the unit compute layout to nineteen typed views under a ConstraintLayout root: five
 * numbered TextViews unit1 to unit5, five EditTexts unitEt1 to unitEt5, five TextViews unitTv1 to
 * unitTv5, plus unitChange, unitLayout, unitTitle and unitTv. inflate builds the tree from
 * R.layout.tool_activity_unit_compute, and bind then finds each view by id and passes all of them
 * to the private constructor in one call. The instance cannot change after construction, and bind
 * throws on the first id it cannot find, so no partial binding escapes.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityUnitComputeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final TextView unit3;

  @NonNull
  public final TextView unit4;

  @NonNull
  public final TextView unit5;

  @NonNull
  public final TextView unitChange;

  /**
   * The five EditTexts are the only editable views in this binding; it keeps no link between
   * unitEtN and the same-numbered unitN or unitTvN, so any pairing is up to the caller.
   */
  @NonNull
  public final EditText unitEt1;

  @NonNull
  public final EditText unitEt2;

  @NonNull
  public final EditText unitEt3;

  @NonNull
  public final EditText unitEt4;

  @NonNull
  public final EditText unitEt5;

  /**
   * Typed as RoundConstraintLayout, so the lookup in bind assigns the found view to that type; an
   * id on a view of another type would fail there with a ClassCastException.
   */
  @NonNull
  public final RoundConstraintLayout unitLayout;

  @NonNull
  public final TextView unitTitle;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView unitTv1;

  @NonNull
  public final TextView unitTv2;

  @NonNull
  public final TextView unitTv3;

  @NonNull
  public final TextView unitTv4;

  @NonNull
  public final TextView unitTv5;

  /**
   * Parameters follow the order of the fields and of the lookups in bind; with so many TextView
   * neighbours, swapping two of them would still compile, so the call in bind must keep this
   * order.
   */
  private ToolActivityUnitComputeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView unit1, @NonNull TextView unit2, @NonNull TextView unit3,
      @NonNull TextView unit4, @NonNull TextView unit5, @NonNull TextView unitChange,
      @NonNull EditText unitEt1, @NonNull EditText unitEt2, @NonNull EditText unitEt3,
      @NonNull EditText unitEt4, @NonNull EditText unitEt5,
      @NonNull RoundConstraintLayout unitLayout, @NonNull TextView unitTitle,
      @NonNull TextView unitTv, @NonNull TextView unitTv1, @NonNull TextView unitTv2,
      @NonNull TextView unitTv3, @NonNull TextView unitTv4, @NonNull TextView unitTv5) {
    this.rootView = rootView;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.unit4 = unit4;
    this.unit5 = unit5;
    this.unitChange = unitChange;
    this.unitEt1 = unitEt1;
    this.unitEt2 = unitEt2;
    this.unitEt3 = unitEt3;
    this.unitEt4 = unitEt4;
    this.unitEt5 = unitEt5;
    this.unitLayout = unitLayout;
    this.unitTitle = unitTitle;
    this.unitTv = unitTv;
    this.unitTv1 = unitTv1;
    this.unitTv2 = unitTv2;
    this.unitTv3 = unitTv3;
    this.unitTv4 = unitTv4;
    this.unitTv5 = unitTv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityUnitComputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityUnitComputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_activity_unit_compute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityUnitComputeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view: if unit_et3 were absent, id holds R.id.unit_et3 at
    // the break, the ten views after it are never searched, and the error names unit_et3.
    missingId: {
      id = R.id.unit1;
      TextView unit1 = rootView.findViewById(id);
      if (unit1 == null) {
        break missingId;
      }

      id = R.id.unit2;
      TextView unit2 = rootView.findViewById(id);
      if (unit2 == null) {
        break missingId;
      }

      id = R.id.unit3;
      TextView unit3 = rootView.findViewById(id);
      if (unit3 == null) {
        break missingId;
      }

      id = R.id.unit4;
      TextView unit4 = rootView.findViewById(id);
      if (unit4 == null) {
        break missingId;
      }

      id = R.id.unit5;
      TextView unit5 = rootView.findViewById(id);
      if (unit5 == null) {
        break missingId;
      }

      id = R.id.unit_change;
      TextView unitChange = rootView.findViewById(id);
      if (unitChange == null) {
        break missingId;
      }

      id = R.id.unit_et1;
      EditText unitEt1 = rootView.findViewById(id);
      if (unitEt1 == null) {
        break missingId;
      }

      id = R.id.unit_et2;
      EditText unitEt2 = rootView.findViewById(id);
      if (unitEt2 == null) {
        break missingId;
      }

      id = R.id.unit_et3;
      EditText unitEt3 = rootView.findViewById(id);
      if (unitEt3 == null) {
        break missingId;
      }

      id = R.id.unit_et4;
      EditText unitEt4 = rootView.findViewById(id);
      if (unitEt4 == null) {
        break missingId;
      }

      id = R.id.unit_et5;
      EditText unitEt5 = rootView.findViewById(id);
      if (unitEt5 == null) {
        break missingId;
      }

      id = R.id.unit_layout;
      RoundConstraintLayout unitLayout = rootView.findViewById(id);
      if (unitLayout == null) {
        break missingId;
      }

      id = R.id.unit_title;
      TextView unitTitle = rootView.findViewById(id);
      if (unitTitle == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.unit_tv1;
      TextView unitTv1 = rootView.findViewById(id);
      if (unitTv1 == null) {
        break missingId;
      }

      id = R.id.unit_tv2;
      TextView unitTv2 = rootView.findViewById(id);
      if (unitTv2 == null) {
        break missingId;
      }

      id = R.id.unit_tv3;
      TextView unitTv3 = rootView.findViewById(id);
      if (unitTv3 == null) {
        break missingId;
      }

      id = R.id.unit_tv4;
      TextView unitTv4 = rootView.findViewById(id);
      if (unitTv4 == null) {
        break missingId;
      }

      id = R.id.unit_tv5;
      TextView unitTv5 = rootView.findViewById(id);
      if (unitTv5 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every @NonNull field is
      // really set.
      return new ToolActivityUnitComputeBinding((ConstraintLayout) rootView, unit1, unit2, unit3,
          unit4, unit5, unitChange, unitEt1, unitEt2, unitEt3, unitEt4, unitEt5, unitLayout,
          unitTitle, unitTv, unitTv1, unitTv2, unitTv3, unitTv4, unitTv5);
    }
    // The message is a StringCipher-supplied prefix followed by the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
