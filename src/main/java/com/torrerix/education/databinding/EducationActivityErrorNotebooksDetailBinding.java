/*
 * Gives typed access to the fifteen child views of one layout and to its ConstraintLayout root,
 * including two ConstraintLayout Group helpers and a RecyclerView. The inflate overloads create
 * the view tree and defer to bind; bind resolves and casts each id in turn, constructs the object
 * only when all are found, and otherwise throws with the name of the first id that failed, so no
 * instance ever holds a null view.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityErrorNotebooksDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  /**
   * The same id name is typed RoundEditText in EducationActivityErrorNotebooksAddBinding; each
   * binding casts to the class its own layout declares for the id.
   */
  @NonNull
  public final RoundTextView edRemark;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivWay;

  /**
   * A ConstraintLayout Group is a helper, not a container; its visibility is applied to the views
   * it references, so one call can show or hide them together.
   */
  @NonNull
  public final Group photoGp;

  @NonNull
  public final Group remarkGp;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvWay;

  /**
   * Takes the root first, then the children in the same order bind finds them; bind is the sole
   * caller.
   */
  private EducationActivityErrorNotebooksDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull RoundTextView edRemark, @NonNull ImageView ivDate, @NonNull ImageView ivWay,
      @NonNull Group photoGp, @NonNull Group remarkGp, @NonNull RecyclerView rvPhoto,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvDate,
      @NonNull TextView tvPhoto, @NonNull TextView tvRemark, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.back = back;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.edRemark = edRemark;
    this.ivDate = ivDate;
    this.ivWay = ivWay;
    this.photoGp = photoGp;
    this.remarkGp = remarkGp;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDate = tvDate;
    this.tvPhoto = tvPhoto;
    this.tvRemark = tvRemark;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityErrorNotebooksDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root is free to be added
    // elsewhere, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityErrorNotebooksDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching through addView afterwards means inflate always
    // returns the layout root, which bind expects. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.education_activity_error_notebooks_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityErrorNotebooksDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every lookup searches the whole tree under rootView, and checks stop at the first null; of
    // the 15 ids, an absent tvPhoto is reported even if tvRemark and tvWay are absent too.
    missingId: {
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
      RoundTextView edRemark = (RoundTextView) rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = (ImageView) rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivWay;
      ImageView ivWay = (ImageView) rootView.findViewById(id);
      if (ivWay == null) {
        break missingId;
      }

      id = R.id.photoGp;
      // findViewById finds a Group by its id like any view, so a missing helper breaks out just as
      // a missing widget does.
      Group photoGp = (Group) rootView.findViewById(id);
      if (photoGp == null) {
        break missingId;
      }

      id = R.id.remarkGp;
      Group remarkGp = (Group) rootView.findViewById(id);
      if (remarkGp == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = (RecyclerView) rootView.findViewById(id);
      if (rvPhoto == null) {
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

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = (TextView) rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = (TextView) rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      return new EducationActivityErrorNotebooksDetailBinding((ConstraintLayout) rootView, back,
          dot1, dot2, edRemark, ivDate, ivWay, photoGp, remarkGp, rvPhoto, toolbar, toolbarTitle,
          tvDate, tvPhoto, tvRemark, tvWay);
    }
    // Only a break reaches here, since success returns inside the block; the thrown
    // NullPointerException carries the output of StringCipher.decryptString followed by the
    // resource name for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
