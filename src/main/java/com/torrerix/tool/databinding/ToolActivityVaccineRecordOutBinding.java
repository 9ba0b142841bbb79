/*
 * Binds the vaccine record out layout to seven typed views under a ConstraintLayout root: four
 * RoundTextViews, a ScrollView, a LinearLayout and a TextView. inflate creates the tree from
 * R.layout.tool_activity_vaccine_record_out and passes it to bind, which finds each view by id and
 * calls the private constructor once all are present. Fields are final, so a binding always
 * reflects the views found at bind time.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityVaccineRecordOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView age;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final RoundTextView gender;

  @NonNull
  public final RoundTextView name;

  @NonNull
  public final RoundTextView out;

  /**
   * Typed LinearLayout, not RecyclerView, so callers work with it through LinearLayout and
   * ViewGroup methods.
   */
  @NonNull
  public final LinearLayout recycler;

  @NonNull
  public final TextView title;

  private ToolActivityVaccineRecordOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView age, @NonNull ScrollView container, @NonNull RoundTextView gender,
      @NonNull RoundTextView name, @NonNull RoundTextView out, @NonNull LinearLayout recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.age = age;
    this.container = container;
    this.gender = gender;
    this.name = name;
    this.out = out;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityVaccineRecordOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityVaccineRecordOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the root with addView and
    // so requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_vaccine_record_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityVaccineRecordOutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run age, container, gender, name, out, recycler, title; the first null breaks here
    // with id still set to that view's id.
    missingId: {
      id = R.id.age;
      RoundTextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gender;
      RoundTextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.out;
      RoundTextView out = rootView.findViewById(id);
      if (out == null) {
        break missingId;
      }

      id = R.id.recycler;
      LinearLayout recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root given to bind is not a
      // ConstraintLayout, even after all seven children were found.
      return new ToolActivityVaccineRecordOutBinding((ConstraintLayout) rootView, age, container,
          gender, name, out, recycler, title);
    }
    // The thrown message appends the missing view's resource name to a StringCipher-supplied
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
