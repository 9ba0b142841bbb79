/*
 * Binds the twenty child views of the spring-cloud-exercises layout (titles, count and weight
 * labels, two circular progress views, three border views, a list and a top panel) to typed final
 * fields. Both inflate overloads produce a root and pass it to bind. bind looks each child up by
 * id in a fixed order and constructs the binding only if all twenty exist; otherwise it throws a
 * NullPointerException naming the first absent id. The instance keeps only these references, and
 * getRoot returns the ConstraintLayout root.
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

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewSpringCloudExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View borderCorrect;

  @NonNull
  public final View borderCount;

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
  public final TextView middleTitle;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleProgressView numberProgress;

  @NonNull
  public final TextView numberWeight;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final RoundConstraintLayout topLayout;

  /**
   * Private, so the only way in is through bind, which calls it only after all twenty lookups
   * returned non-null; the argument order must match the field order.
   */
  private EducationViewSpringCloudExercisesBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull View borderCorrect, @NonNull View borderCount, @NonNull TextView correct,
      @NonNull TextView correctCount, @NonNull TextView correctCountTv,
      @NonNull CircleProgressView correctProgress, @NonNull TextView correctWeight,
      @NonNull TextView correctWeightCount, @NonNull TextView correctWeightCountTv, @NonNull TextView count,
      @NonNull TextView countTv, @NonNull TextView middleTitle, @NonNull TextView number,
      @NonNull CircleProgressView numberProgress, @NonNull TextView numberWeight, @NonNull RecyclerView recycler,
      @NonNull TextView title, @NonNull TextView todayTitle, @NonNull RoundConstraintLayout topLayout) {
    this.rootView = rootView;
    this.border = border;
    this.borderCorrect = borderCorrect;
    this.borderCount = borderCount;
    this.correct = correct;
    this.correctCount = correctCount;
    this.correctCountTv = correctCountTv;
    this.correctProgress = correctProgress;
    this.correctWeight = correctWeight;
    this.correctWeightCount = correctWeightCount;
    this.correctWeightCountTv = correctWeightCountTv;
    this.count = count;
    this.countTv = countTv;
    this.middleTitle = middleTitle;
    this.number = number;
    this.numberProgress = numberProgress;
    this.numberWeight = numberWeight;
    this.recycler = recycler;
    this.title = title;
    this.todayTitle = todayTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewSpringCloudExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given a container's layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewSpringCloudExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root itself; parent,
    // when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.education_view_spring_cloud_exercises, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewSpringCloudExercisesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order, and a break jumps straight to the throw with id set to the
    // failed lookup; for example, if both count and title are absent, count is reported because it
    // is looked up six steps earlier.
    missingId: {
      id = R.id.border;
      // findViewById searches rootView and its descendants; no cast is applied here, so only a
      // missing id ends the block.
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
      // The cast throws ClassCastException if a view of another class has this id, and that is
      // raised instead of the missing-id error.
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

      id = R.id.middle_title;
      TextView middleTitle = (TextView) rootView.findViewById(id);
      if (middleTitle == null) {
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

      id = R.id.recycler;
      // RecyclerView is looked up and cast the same way; a non-RecyclerView under this id fails
      // with ClassCastException.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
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

      // rootView is cast to ConstraintLayout only now, after all lookups succeed, so a wrong root
      // type surfaces here as ClassCastException.
      return new EducationViewSpringCloudExercisesBinding((ConstraintLayout) rootView, border,
          borderCorrect, borderCount, correct, correctCount, correctCountTv, correctProgress,
          correctWeight, correctWeightCount, correctWeightCountTv, count, countTv, middleTitle,
          number, numberProgress, numberWeight, recycler, title, todayTitle, topLayout);
    }
    // id still holds the failed lookup's id; its full resource name is appended to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
