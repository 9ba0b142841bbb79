/*
 * Gives typed access to eleven child views of one layout and to its ConstraintLayout root. inflate
 * creates the tree from the layout resource, then bind resolves each view by id in a fixed order
 * and calls the private constructor only if all eleven lookups succeed; otherwise it throws,
 * naming the first id that failed. Callers that already have an inflated tree can call bind
 * directly, and getRoot returns that root.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityErrorNotebooksAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addRv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  /**
   * Typed as RoundEditText; bind's cast must match the class the layout declares for this id, or
   * it throws ClassCastException.
   */
  @NonNull
  public final RoundEditText edRemark;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * Private so instances come only from bind, which passes views already checked for null; the
   * final fields are never reassigned afterwards.
   */
  private EducationActivityErrorNotebooksAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addRv, @NonNull ImageView back, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull RoundEditText edRemark, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvInputNumber,
      @NonNull TextView tvInputTip, @NonNull TextView tvRemark, @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.addRv = addRv;
    this.back = back;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.edRemark = edRemark;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvInputNumber = tvInputNumber;
    this.tvInputTip = tvInputTip;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityErrorNotebooksAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // nothing is attached; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityErrorNotebooksAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned tree's root as the layout
    // root, which bind casts to ConstraintLayout; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.education_activity_error_notebooks_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityErrorNotebooksAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in alphabetical id order, so when several views are missing only the earliest in
    // this order is reported, e.g. dot2 before tvSave.
    missingId: {
      id = R.id.addRv;
      RecyclerView addRv = (RecyclerView) rootView.findViewById(id);
      if (addRv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = (ImageView) rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = (ImageView) rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.edRemark;
      RoundEditText edRemark = (RoundEditText) rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvInputNumber;
      TextView tvInputNumber = (TextView) rootView.findViewById(id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tvInputTip;
      TextView tvInputTip = (TextView) rootView.findViewById(id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RoundTextView tvSave = (RoundTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new EducationActivityErrorNotebooksAddBinding((ConstraintLayout) rootView, addRv, back,
          dot1, dot2, edRemark, toolbar, toolbarTitle, tvInputNumber, tvInputTip, tvRemark, tvSave);
    }
    // The block returns on success, so this point is reached only via break; getResourceName turns
    // the numeric id into its package:type/entry name, which is appended to the result of
    // StringCipher.decryptString and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
