/*
 * Gives typed access to four child views of the education_view_lean_time_count layout, whose root
 * is a project RoundConstraintLayout rather than a plain ConstraintLayout. The inflate overloads
 * inflate the layout and delegate to bind. bind finds each child by id and throws for the first
 * one missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;
import com.torrerix.education.view.PieChartView;

import unnamed.StringCipher;

public final class EducationViewLeanTimeCountBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * A project PieChartView found by R.id.chart_view.
   */
  @NonNull
  public final PieChartView chartView;

  @NonNull
  public final ImageView nullLearn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private EducationViewLeanTimeCountBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull PieChartView chartView, @NonNull ImageView nullLearn,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.root = rootView;
    this.chartView = chartView;
    this.nullLearn = nullLearn;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewLeanTimeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewLeanTimeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the parent only supplies
    // layout params and is attached below.
    View root = inflater.inflate(R.layout.education_view_lean_time_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewLeanTimeCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks chart_view, null_learn, recycler and title in that order; if null_learn and title are
    // both absent, the error names null_learn.
    missingId: {
      id = R.id.chart_view;
      PieChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.null_learn;
      ImageView nullLearn = rootView.findViewById(id);
      if (nullLearn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails unless the layout root is a RoundConstraintLayout.
      return new EducationViewLeanTimeCountBinding((RoundConstraintLayout) rootView, chartView,
          nullLearn, recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
