/*
 * Gives typed access to the Button and the PieChartView in the education_view_hyx_test layout,
 * whose root is a ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind
 * finds both children by id in order and either constructs the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.torrerix.education.view.PieChartView;

import unnamed.StringCipher;

public final class EducationViewHyxTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Declared as the project's PieChartView, so the layout's chart view must be that class or a
   * subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final PieChartView chart;

  private EducationViewHyxTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull PieChartView chart) {
    this.rootView = rootView;
    this.btn = btn;
    this.chart = chart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewHyxTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewHyxTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.education_view_hyx_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewHyxTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is missing; its id is then reported.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // Both views were found at this point, and the root must be a ConstraintLayout for this cast
      // to succeed.
      return new EducationViewHyxTestBinding((ConstraintLayout) rootView, btn, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
      .concat(missingId));
  }
}
