/*
 * Binds fifteen child views of the education_view_driver_track layout to public final fields. They
 * include a CustomLineChartView, a RecyclerView, RoundConstraintLayout containers and several
 * RoundTextView and TextView widgets. Inflation and direct binding both end in bind, which looks
 * each view up by id in a fixed order and stops at the first absent one. A binding is therefore
 * either complete or never created, and its fields are set once by a private constructor that only
 * bind calls.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.CustomLineChartView;

import unnamed.StringCipher;

public final class EducationViewDriverTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addScore;

  @NonNull
  public final CustomLineChartView chartView;

  @NonNull
  public final RoundConstraintLayout historyLayout;

  @NonNull
  public final TextView historyNull;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as a RoundTextView, not an EditText, so only TextView operations are reachable through
   * this field.
   */
  @NonNull
  public final RoundTextView scoreEt;

  @NonNull
  public final RoundConstraintLayout scoreLayout;

  @NonNull
  public final TextView scoreNull;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final RoundTextView selectBg;

  @NonNull
  public final RoundTextView selectSub1;

  @NonNull
  public final RoundTextView selectSub2;

  @NonNull
  public final TextView sub1Title;

  /**
   * Filled from id sub4_title, looked up last in bind.
   */
  @NonNull
  public final TextView sub4Title;

  /**
   * Six parameters are TextView and five are RoundTextView, so the compiler cannot catch swapped
   * arguments. The constructor call in bind must list them in exactly this order.
   */
  private EducationViewDriverTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addScore, @NonNull CustomLineChartView chartView,
      @NonNull RoundConstraintLayout historyLayout, @NonNull TextView historyNull,
      @NonNull TextView historyTitle, @NonNull RecyclerView recycler,
      @NonNull RoundTextView scoreEt, @NonNull RoundConstraintLayout scoreLayout,
      @NonNull TextView scoreNull, @NonNull TextView scoreTitle, @NonNull RoundTextView selectBg,
      @NonNull RoundTextView selectSub1, @NonNull RoundTextView selectSub2,
      @NonNull TextView sub1Title, @NonNull TextView sub4Title) {
    this.rootView = rootView;
    this.addScore = addScore;
    this.chartView = chartView;
    this.historyLayout = historyLayout;
    this.historyNull = historyNull;
    this.historyTitle = historyTitle;
    this.recycler = recycler;
    this.scoreEt = scoreEt;
    this.scoreLayout = scoreLayout;
    this.scoreNull = scoreNull;
    this.scoreTitle = scoreTitle;
    this.selectBg = selectBg;
    this.selectSub1 = selectSub1;
    this.selectSub2 = selectSub2;
    this.sub1Title = sub1Title;
    this.sub4Title = sub4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDriverTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDriverTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root. attachToParent true requires
    // a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.education_view_driver_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDriverTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The fifteen lookups run in this order. A layout missing both score_null and sub1_title
      // stops at score_null, the earlier one, so only that name reaches the exception.
      id = R.id.add_score;
      RoundTextView addScore = rootView.findViewById(id);
      if (addScore == null) {
        break missingId;
      }

      id = R.id.chart_view;
      // A view with id chart_view of another class fails with ClassCastException at this
      // assignment, not through the null check.
      CustomLineChartView chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.history_layout;
      RoundConstraintLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_null;
      TextView historyNull = rootView.findViewById(id);
      if (historyNull == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so the recycler id used by other
      // layouts does not interfere here.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.score_et;
      RoundTextView scoreEt = rootView.findViewById(id);
      if (scoreEt == null) {
        break missingId;
      }

      id = R.id.score_layout;
      RoundConstraintLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.score_null;
      TextView scoreNull = rootView.findViewById(id);
      if (scoreNull == null) {
        break missingId;
      }

      id = R.id.score_title;
      TextView scoreTitle = rootView.findViewById(id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.select_bg;
      RoundTextView selectBg = rootView.findViewById(id);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.select_sub1;
      RoundTextView selectSub1 = rootView.findViewById(id);
      if (selectSub1 == null) {
        break missingId;
      }

      id = R.id.select_sub2;
      RoundTextView selectSub2 = rootView.findViewById(id);
      if (selectSub2 == null) {
        break missingId;
      }

      id = R.id.sub1_title;
      TextView sub1Title = rootView.findViewById(id);
      if (sub1Title == null) {
        break missingId;
      }

      id = R.id.sub4_title;
      TextView sub4Title = rootView.findViewById(id);
      if (sub4Title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new EducationViewDriverTrackBinding((ConstraintLayout) rootView, addScore, chartView,
          historyLayout, historyNull, historyTitle, recycler, scoreEt, scoreLayout, scoreNull,
          scoreTitle, selectBg, selectSub1, selectSub2, sub1Title, sub4Title);
    }
    // Gives the missing view's full resource name, which is more readable than the numeric id. An
    // id unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is the StringCipher.decrypt result with the resource name
    // appended.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
