/*
 * Gives typed, non-null access to the views of the education_dialog_study_plan_add layout; with
 * twelve child views it is the largest holder here. It follows the same flow as the other
 * bindings. inflate creates the tree detached or attached, bind looks up each id in turn, and the
 * private constructor stores the results in final fields. A missing id ends the lookups at once
 * and becomes a NullPointerException naming that id. A layout edit that drops or renames one of
 * these ids therefore shows up on the first bind call.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogStudyPlanAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView completeDot;

  @NonNull
  public final TextView completeTitle;

  @NonNull
  public final ImageView dateDot;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final RoundTextView edComplete;

  @NonNull
  public final RoundTextView edDate;

  /**
   * Only edTitle is typed RoundEditText; edComplete and edDate are RoundTextView despite the
   * shared prefix.
   */
  @NonNull
  public final RoundEditText edTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView titleDot;

  @NonNull
  public final RoundTextView tvAddNow;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter names equal field names here, so each assignment copies its like-named argument.
   * Several parameters share a type, so the argument order in bind's constructor call must match
   * this list or views get swapped without a compile error.
   */
  private EducationDialogStudyPlanAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completeDot, @NonNull TextView completeTitle, @NonNull ImageView dateDot,
      @NonNull TextView dateTitle, @NonNull RoundTextView edComplete, @NonNull RoundTextView edDate,
      @NonNull RoundEditText edTitle, @NonNull ImageView ivClose, @NonNull ImageView titleDot,
      @NonNull RoundTextView tvAddNow, @NonNull TextView tvAddTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.completeDot = completeDot;
    this.completeTitle = completeTitle;
    this.dateDot = dateDot;
    this.dateTitle = dateTitle;
    this.edComplete = edComplete;
    this.edDate = edDate;
    this.edTitle = edTitle;
    this.ivClose = ivClose;
    this.titleDot = titleDot;
    this.tvAddNow = tvAddNow;
    this.tvAddTitle = tvAddTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStudyPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStudyPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.education_dialog_study_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStudyPlanAddBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in declaration order, completeDot first and tvTitle last. If only tvTitle
    // were missing, all eleven earlier lookups would succeed before the break, and id would hold
    // R.id.tvTitle for the message.
    missingId: {
      id = R.id.completeDot;
      ImageView completeDot = (ImageView) rootView.findViewById(id);
      if (completeDot == null) {
        break missingId;
      }

      id = R.id.completeTitle;
      TextView completeTitle = (TextView) rootView.findViewById(id);
      if (completeTitle == null) {
        break missingId;
      }

      id = R.id.dateDot;
      ImageView dateDot = (ImageView) rootView.findViewById(id);
      if (dateDot == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = (TextView) rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.edComplete;
      RoundTextView edComplete = (RoundTextView) rootView.findViewById(id);
      if (edComplete == null) {
        break missingId;
      }

      id = R.id.edDate;
      RoundTextView edDate = (RoundTextView) rootView.findViewById(id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.edTitle;
      RoundEditText edTitle = (RoundEditText) rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleDot;
      ImageView titleDot = (ImageView) rootView.findViewById(id);
      if (titleDot == null) {
        break missingId;
      }

      id = R.id.tvAddNow;
      RoundTextView tvAddNow = (RoundTextView) rootView.findViewById(id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tvAddTitle;
      TextView tvAddTitle = (TextView) rootView.findViewById(id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups return non-null views, so every @NonNull
      // field is filled.
      return new EducationDialogStudyPlanAddBinding((ConstraintLayout) rootView, completeDot,
          completeTitle, dateDot, dateTitle, edComplete, edDate, edTitle, ivClose, titleDot, tvAddNow,
          tvAddTitle, tvTitle);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
