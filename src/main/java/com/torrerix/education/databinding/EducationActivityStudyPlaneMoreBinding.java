/*
 * Collects the views of an inflated layout (two images, a text, a toolbar container and a recycler
 * list) into one holder with typed, non-null references. Both inflate overloads end in bind, and
 * bind can also be called on a root inflated elsewhere. bind looks each child up by id in a fixed
 * order and either returns a complete holder or throws for the first id it cannot find.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityStudyPlaneMoreBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; bind casts the passed view to ConstraintLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView emptyTextView;

  private EducationActivityStudyPlaneMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull ImageView emptyView,
      @NonNull RecyclerView planRecyclerView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView emptyTextView) {
    this.rootView = rootView;
    this.backView = backView;
    this.emptyView = emptyView;
    this.planRecyclerView = planRecyclerView;
    this.toolbar = toolbar;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the view is added afterwards only when
    // attachToParent is true, so bind always gets the layout's own root. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.education_activity_study_plane_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break out of the block it names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backView = (ImageView) rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView emptyView = (ImageView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.planRv;
      RecyclerView planRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (planRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyTextView = (TextView) rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      return new EducationActivityStudyPlaneMoreBinding((ConstraintLayout) rootView, backView,
          emptyView, planRecyclerView, toolbar, emptyTextView);
    }
    // Reached only by a break; the exception message ends with the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
