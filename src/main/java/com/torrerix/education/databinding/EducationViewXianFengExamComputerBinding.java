/*
 * Binds a layout with a ConstraintLayout root and exposes its LinearLayout, RecyclerView and three
 * ImageView descendants as final fields. The inflate overloads build the tree with attachToRoot
 * false, optionally add it to a parent, and then hand the root to bind. bind resolves the five ids
 * in order and stops at the first absent one, which it reports by resource name in a
 * NullPointerException. Every instance therefore holds five found views.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewXianFengExamComputerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView note;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView wrong;

  private EducationViewXianFengExamComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout historyContainer, @NonNull RecyclerView list, @NonNull ImageView note,
      @NonNull ImageView star, @NonNull ImageView wrong) {
    this.rootView = rootView;
    this.historyContainer = historyContainer;
    this.list = list;
    this.note = note;
    this.star = star;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false skip both parent-derived layout params and the manual addView below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, comes back for bind. A
    // true attachToParent then requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.education_view_xian_feng_exam_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.historyContainer;
      // If the view with this id has another type, the generic findViewById cast throws
      // ClassCastException at this assignment.
      LinearLayout historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.note;
      ImageView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.wrong;
      ImageView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // The root cast is reached only once all five lookups succeed.
      return new EducationViewXianFengExamComputerBinding((ConstraintLayout) rootView,
          historyContainer, list, note, star, wrong);
    }
    // Example: if star is missing, historyContainer, list and note were found, wrong was never
    // searched, and the message ends with the resource name of star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
