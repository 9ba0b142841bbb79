/*
 * Wraps the views of the education_view_step_music_exm layout in one object that has a typed,
 * non-null field for each required id. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up every id in a fixed order and passes the results to the private constructor. All fields are
 * final, so a binding keeps pointing at the same views for its whole life. A missing id stops
 * construction with a NullPointerException naming that id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * The constructor is private, so instances come only from bind, and every instance has passed the
 * full id check.
 */
public final class EducationViewStepMusicExmBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to ConstraintLayout, so a layout whose top
   * element has another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three border fields are typed as plain View because bind looks them up without a cast, so
   * any view class in the layout is accepted for those ids.
   */
  @NonNull
  public final View border;

  @NonNull
  public final View borderCorrect;

  @NonNull
  public final View borderCount;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView correctCountTv;

  @NonNull
  public final CircleProgressView correctProgress;

  @NonNull
  public final TextView correctWeight;

  @NonNull
  public final TextView correctWeightCount;

  @NonNull
  public final TextView correctWeightCountTv;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView mistakes;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleProgressView numberProgress;

  @NonNull
  public final TextView numberWeight;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toExm;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final RoundConstraintLayout topLayout;

  /**
   * Only stores references and checks nothing; all null checks happen in bind before this is
   * reached, which is what makes the NonNull annotations hold.
   */
  private EducationViewStepMusicExmBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull View borderCorrect, @NonNull View borderCount, @NonNull ImageView collect,
      @NonNull RoundTextView container, @NonNull TextView correct, @NonNull TextView correctCount,
      @NonNull TextView correctCountTv, @NonNull CircleProgressView correctProgress,
      @NonNull TextView correctWeight, @NonNull TextView correctWeightCount,
      @NonNull TextView correctWeightCountTv, @NonNull TextView count, @NonNull TextView countTv,
      @NonNull ImageView history, @NonNull ImageView mistakes, @NonNull TextView number,
      @NonNull CircleProgressView numberProgress, @NonNull TextView numberWeight,
      @NonNull TextView title, @NonNull RoundTextView toExm, @NonNull TextView todayTitle,
      @NonNull RoundConstraintLayout topLayout) {
    this.rootView = rootView;
    this.border = border;
    this.borderCorrect = borderCorrect;
    this.borderCount = borderCount;
    this.collect = collect;
    this.container = container;
    this.correct = correct;
    this.correctCount = correctCount;
    this.correctCountTv = correctCountTv;
    this.correctProgress = correctProgress;
    this.correctWeight = correctWeight;
    this.correctWeightCount = correctWeightCount;
    this.correctWeightCountTv = correctWeightCountTv;
    this.count = count;
    this.countTv = countTv;
    this.history = history;
    this.mistakes = mistakes;
    this.number = number;
    this.numberProgress = numberProgress;
    this.numberWeight = numberWeight;
    this.title = title;
    this.toExm = toExm;
    this.todayTitle = todayTitle;
    this.topLayout = topLayout;
  }

  /**
   * Returns the same object that bind received, so adding or displaying this root shows every view
   * the fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * params, and the view comes back detached.
   */
  @NonNull
  public static EducationViewStepMusicExmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater to build the root's layout params, and attachToParent alone
   * decides whether the root is added. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static EducationViewStepMusicExmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand below keeps inflate returning the layout's own root
    // rather than the parent. That way bind always receives the ConstraintLayout it casts to.
    View root = inflater.inflate(R.layout.education_view_step_music_exm, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child and keeps the layout params created from parent
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a copy of this layout that was inflated elsewhere, for example as part of a
   * larger screen. rootView must be the layout's ConstraintLayout root, not a view above it.
   */
  @NonNull
  public static EducationViewStepMusicExmBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the id that failed.
    // For example, if border and border_correct resolve but border_count does not, id equals
    // R.id.border_count when control reaches the error path.
    missingId: {
      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_correct;
      View borderCorrect = rootView.findViewById(id);
      if (borderCorrect == null) {
        break missingId;
      }

      id = R.id.border_count;
      View borderCount = rootView.findViewById(id);
      if (borderCount == null) {
        break missingId;
      }

      id = R.id.collect;
      // The cast checks the found view's class. If the id exists but belongs to a view that is not
      // an ImageView, this throws ClassCastException rather than the NullPointerException further
      // down.
      ImageView collect = (ImageView) rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = (TextView) rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.correct_count;
      TextView correctCount = (TextView) rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.correct_count_tv;
      TextView correctCountTv = (TextView) rootView.findViewById(id);
      if (correctCountTv == null) {
        break missingId;
      }

      id = R.id.correct_progress;
      CircleProgressView correctProgress = (CircleProgressView) rootView.findViewById(id);
      if (correctProgress == null) {
        break missingId;
      }

      id = R.id.correct_weight;
      TextView correctWeight = (TextView) rootView.findViewById(id);
      if (correctWeight == null) {
        break missingId;
      }

      id = R.id.correct_weight_count;
      TextView correctWeightCount = (TextView) rootView.findViewById(id);
      if (correctWeightCount == null) {
        break missingId;
      }

      id = R.id.correct_weight_count_tv;
      TextView correctWeightCountTv = (TextView) rootView.findViewById(id);
      if (correctWeightCountTv == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = (TextView) rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = (ImageView) rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.mistakes;
      ImageView mistakes = (ImageView) rootView.findViewById(id);
      if (mistakes == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_progress;
      CircleProgressView numberProgress = (CircleProgressView) rootView.findViewById(id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.number_weight;
      TextView numberWeight = (TextView) rootView.findViewById(id);
      if (numberWeight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_Exm;
      RoundTextView toExm = (RoundTextView) rootView.findViewById(id);
      if (toExm == null) {
        break missingId;
      }

      id = R.id.today_title;
      TextView todayTitle = (TextView) rootView.findViewById(id);
      if (todayTitle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null views, so no field of the new binding
      // can be null.
      return new EducationViewStepMusicExmBinding((ConstraintLayout) rootView, border,
          borderCorrect, borderCount, collect, container, correct, correctCount, correctCountTv,
          correctProgress, correctWeight, correctWeightCount, correctWeightCountTv, count, countTv,
          history, mistakes, number, numberProgress, numberWeight, title, toExm, todayTitle,
          topLayout);
    }
    // id names the lookup that failed, and getResourceName turns it into its full name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so the log shows which id the layout lacks.
    // Because bind either returns here or throws, it never returns null.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
