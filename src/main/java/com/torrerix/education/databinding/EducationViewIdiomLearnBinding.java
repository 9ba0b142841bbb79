/*
 * Collects the widgets of the education_view_idiom_learn layout into one object of final fields.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up twenty child
 * ids in the order the constructor takes them and stops at the first one it cannot find. The
 * private constructor runs only when every lookup returns a view, so each field of a returned
 * binding is non-null, and getRoot returns the ConstraintLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.EverydaySignView;
import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewIdiomLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout bottomContainer;

  @NonNull
  public final RoundTextView goReview;

  /**
   * Typed as RecyclerView, so whatever view carries this id in the layout has to be a RecyclerView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView idiomRv;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivRemark2;

  @NonNull
  public final RoundConstraintLayout learnClContainer;

  @NonNull
  public final HorizontalProgressView learnPb;

  @NonNull
  public final TextView learnTitle;

  @NonNull
  public final EverydaySignView signView;

  @NonNull
  public final RoundTextView todayLearn;

  @NonNull
  public final RoundConstraintLayout todayLearnContainer;

  @NonNull
  public final RoundTextView todayReview;

  @NonNull
  public final RoundConstraintLayout todayReviewContainer;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final RoundConstraintLayout tvReviewContainer;

  @NonNull
  public final TextView tvTodayBeLearn;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private EducationViewIdiomLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout bottomContainer, @NonNull RoundTextView goReview,
      @NonNull RecyclerView idiomRv, @NonNull ImageView ivBook, @NonNull ImageView ivRemark,
      @NonNull ImageView ivRemark2, @NonNull RoundConstraintLayout learnClContainer,
      @NonNull HorizontalProgressView learnPb, @NonNull TextView learnTitle,
      @NonNull EverydaySignView signView, @NonNull RoundTextView todayLearn,
      @NonNull RoundConstraintLayout todayLearnContainer, @NonNull RoundTextView todayReview,
      @NonNull RoundConstraintLayout todayReviewContainer, @NonNull TextView tvLearn,
      @NonNull TextView tvPb, @NonNull TextView tvReview,
      @NonNull RoundConstraintLayout tvReviewContainer, @NonNull TextView tvTodayBeLearn,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.goReview = goReview;
    this.idiomRv = idiomRv;
    this.ivBook = ivBook;
    this.ivRemark = ivRemark;
    this.ivRemark2 = ivRemark2;
    this.learnClContainer = learnClContainer;
    this.learnPb = learnPb;
    this.learnTitle = learnTitle;
    this.signView = signView;
    this.todayLearn = todayLearn;
    this.todayLearnContainer = todayLearnContainer;
    this.todayReview = todayReview;
    this.todayReviewContainer = todayReviewContainer;
    this.tvLearn = tvLearn;
    this.tvPb = tvPb;
    this.tvReview = tvReview;
    this.tvReviewContainer = tvReviewContainer;
    this.tvTodayBeLearn = tvTodayBeLearn;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; add the returned root to a container yourself if
    // it has to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, so the call returns the layout root, and then attaches by hand
    // below; the parent is passed only so the root gets matching layout parameters.
    View root = inflater.inflate(R.layout.education_view_idiom_learn, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomLearnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id of the missing view,
    // which the code below the block reports.
    int id;
    // Each null lookup leaves this labeled block through break, and the block's only normal exit
    // is the return at its end, so the code after it runs only on failure.
    missingId: {
      // Lookups run in the constructor's argument order and the first null ends the search; if
      // bottomContainer and view were both absent, only bottomContainer would be reported.
      id = R.id.bottomContainer;
      RoundConstraintLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.goReview;
      RoundTextView goReview = rootView.findViewById(id);
      if (goReview == null) {
        break missingId;
      }

      id = R.id.idiomRv;
      RecyclerView idiomRv = rootView.findViewById(id);
      if (idiomRv == null) {
        break missingId;
      }

      id = R.id.ivBook;
      ImageView ivBook = rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivRemark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ivRemark2;
      ImageView ivRemark2 = rootView.findViewById(id);
      if (ivRemark2 == null) {
        break missingId;
      }

      id = R.id.learnClContainer;
      RoundConstraintLayout learnClContainer = rootView.findViewById(id);
      if (learnClContainer == null) {
        break missingId;
      }

      id = R.id.learnPb;
      HorizontalProgressView learnPb = rootView.findViewById(id);
      if (learnPb == null) {
        break missingId;
      }

      id = R.id.learnTitle;
      TextView learnTitle = rootView.findViewById(id);
      if (learnTitle == null) {
        break missingId;
      }

      id = R.id.signView;
      // The result is cast to EverydaySignView on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-id report.
      EverydaySignView signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.todayLearn;
      RoundTextView todayLearn = rootView.findViewById(id);
      if (todayLearn == null) {
        break missingId;
      }

      id = R.id.todayLearnContainer;
      RoundConstraintLayout todayLearnContainer = rootView.findViewById(id);
      if (todayLearnContainer == null) {
        break missingId;
      }

      id = R.id.todayReview;
      RoundTextView todayReview = rootView.findViewById(id);
      if (todayReview == null) {
        break missingId;
      }

      id = R.id.todayReviewContainer;
      RoundConstraintLayout todayReviewContainer = rootView.findViewById(id);
      if (todayReviewContainer == null) {
        break missingId;
      }

      id = R.id.tvLearn;
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tvPb;
      TextView tvPb = rootView.findViewById(id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvReviewContainer;
      RoundConstraintLayout tvReviewContainer = rootView.findViewById(id);
      if (tvReviewContainer == null) {
        break missingId;
      }

      id = R.id.tvTodayBeLearn;
      TextView tvTodayBeLearn = rootView.findViewById(id);
      if (tvTodayBeLearn == null) {
        break missingId;
      }

      // Because the field is plain View, this check fails only when the id is absent, never
      // because of the view's class.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout, or ClassCastException is thrown
      // even after all twenty lookups have succeeded.
      return new EducationViewIdiomLearnBinding((ConstraintLayout) rootView, bottomContainer,
          goReview, idiomRv, ivBook, ivRemark, ivRemark2, learnClContainer, learnPb, learnTitle,
          signView, todayLearn, todayLearnContainer, todayReview, todayReviewContainer, tvLearn,
          tvPb, tvReview, tvReviewContainer, tvTodayBeLearn, view);
    }
    // Resolves the failing numeric id to its package:type/entry name, so a missing learnPb is
    // reported with a name that ends in id/learnPb.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.decryptString result followed by that name, thrown as a
    // NullPointerException.
    throw new NullPointerException((StringCipher.decryptString("")).concat(missingId));
  }
}
