/*
 * Binds the education_item_study_plane layout, with a RoundConstraintLayout root, to a plan state
 * TextView, two RoundTextViews for plan date and title, and a plain View field named view. The
 * inflate overloads hand the inflated tree to bind. Unlike the other children, planContainer is
 * not looked up but taken as the root itself, so root and planContainer refer to the same object.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemStudyPlaneBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * Same instance as the private root, so changes made through either reference affect the one
   * root view.
   */
  @NonNull
  public final RoundConstraintLayout planContainer;

  @NonNull
  public final TextView planState;

  @NonNull
  public final RoundTextView tvPlanDate;

  @NonNull
  public final RoundTextView tvPlanTitle;

  @NonNull
  public final View view;

  private EducationItemStudyPlaneBinding(@NonNull RoundConstraintLayout root,
      @NonNull RoundConstraintLayout planContainer, @NonNull TextView planState,
      @NonNull RoundTextView tvPlanDate, @NonNull RoundTextView tvPlanTitle, @NonNull View view) {
    this.root = root;
    this.planContainer = planContainer;
    this.planState = planState;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanTitle = tvPlanTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemStudyPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemStudyPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the root. The parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_study_plane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemStudyPlaneBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    missingId: {
      // No lookup or null check here: the cast alone supplies planContainer. A break can only
      // happen after a later lookup assigns id, so planContainer is never the name reported.
      RoundConstraintLayout planContainer = (RoundConstraintLayout) rootView;

      TextView planState = (TextView) rootView.findViewById(id = R.id.planState);
      if (planState == null) {
        break missingId;
      }

      RoundTextView tvPlanDate = (RoundTextView) rootView.findViewById(id = R.id.tvPlanDate);
      if (tvPlanDate == null) {
        break missingId;
      }

      RoundTextView tvPlanTitle = (RoundTextView) rootView.findViewById(id = R.id.tvPlanTitle);
      if (tvPlanTitle == null) {
        break missingId;
      }

      // Fetched as a plain View with no cast, so any view type carrying the view id is accepted.
      View view = rootView.findViewById(id = R.id.view);
      if (view == null) {
        break missingId;
      }

      return new EducationItemStudyPlaneBinding((RoundConstraintLayout) rootView, planContainer,
          planState, tvPlanDate, tvPlanTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
