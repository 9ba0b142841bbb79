/*
 * Binds the ten child views of the education_view_learning_report layout to final fields: a line
 * chart, a circular progress view, two rounded text views and six text views. It follows the same
 * path as the learn plan binding. inflate creates the layout without attaching it, and bind looks
 * up each child in a fixed order. The private constructor runs only when all ten were found;
 * otherwise a NullPointerException names the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.CustomLineChartView;

import unnamed.StringCipher;

public final class EducationViewLearningReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asd;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final TextView correctNumber;

  @NonNull
  public final CustomLineChartView lineChart;

  @NonNull
  public final TextView mistakes;

  @NonNull
  public final CircleProgressView progressbar;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView weight;

  /**
   * Six parameters share the TextView type, so the argument order must match bind's call exactly;
   * a swap would compile but bind the wrong views.
   */
  private EducationViewLearningReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull TextView correctNumber,
      @NonNull CustomLineChartView lineChart, @NonNull TextView mistakes,
      @NonNull CircleProgressView progressbar, @NonNull TextView size, @NonNull TextView text,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.asd = asd;
    this.container1 = container1;
    this.container2 = container2;
    this.correctNumber = correctNumber;
    this.lineChart = lineChart;
    this.mistakes = mistakes;
    this.progressbar = progressbar;
    this.size = size;
    this.text = text;
    this.weight = weight;
  }

  /**
   * Returns the inflated or bound root that contains every child field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The layout is inflated with attachToRoot false,
   * so the returned view is this layout's root, and it is added to parent afterward.
   */
  @NonNull
  public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_learning_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Each child is looked up under it at any depth, and the
   * first null breaks to the error path with id still set to that lookup. For example, if
   * lineChart is missing, asd through correct_number succeed, id becomes R.id.lineChart, and the
   * exception names it.
   */
  @NonNull
  public static EducationViewLearningReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.asd;
      TextView asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.correct_number;
      TextView correctNumber = rootView.findViewById(id);
      if (correctNumber == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // A view with this id but a different class throws ClassCastException here rather than
      // reaching the missing-view path.
      CustomLineChartView lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.mistakes;
      TextView mistakes = rootView.findViewById(id);
      if (mistakes == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircleProgressView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      return new EducationViewLearningReportBinding((ConstraintLayout) rootView, asd, container1,
          container2, correctNumber, lineChart, mistakes, progressbar, size, text, weight);
    }
    // Only a break reaches here. The stored id is resolved to its full resource name, which is
    // appended to a decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
