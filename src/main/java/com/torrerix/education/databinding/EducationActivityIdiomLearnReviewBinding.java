/*
 * Gives typed access to the back image, a rounded container, a second image and a RecyclerView of
 * one inflated layout. inflate creates the view without attaching it, adds it to the parent only
 * on request and passes it to bind. bind looks up the four children in order, and the first id it
 * cannot find ends the search with a NullPointerException naming that resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Built only by bind, which checks every child for null before it calls the private constructor.
 */
public final class EducationActivityIdiomLearnReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ImageView ivLearned;

  @NonNull
  public final RecyclerView learnedRv;

  private EducationActivityIdiomLearnReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout container,
      @NonNull ImageView ivLearned, @NonNull RecyclerView learnedRv) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.ivLearned = ivLearned;
    this.learnedRv = learnedRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityIdiomLearnReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityIdiomLearnReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root and not the parent; when
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.education_activity_idiom_learn_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityIdiomLearnReviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id still holding the missing resource, so the name resolved
    // below is the first view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = (RoundConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivLearned;
      ImageView ivLearned = (ImageView) rootView.findViewById(id);
      if (ivLearned == null) {
        break missingId;
      }

      id = R.id.learnedRv;
      // The cast requires learnedRv to be declared as a RecyclerView in the layout; any other type
      // throws ClassCastException.
      RecyclerView learnedRv = (RecyclerView) rootView.findViewById(id);
      if (learnedRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new EducationActivityIdiomLearnReviewBinding((ConstraintLayout) rootView, back,
          container, ivLearned, learnedRv);
    }
    // getResourceName throws Resources.NotFoundException for an id that has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
.concat(missingId));  }
}
