/*
 * Binds one layout's ten child views to typed final fields, among them a RecyclerView and several
 * Round widgets. inflate creates the view tree and hands its root to bind. bind resolves each id
 * in turn and builds the instance only when all ten are present; otherwise it throws, naming the
 * first absent one. The private constructor sets the fields once and nothing changes them, so a
 * binding stays tied to the tree it was made from.
 */
package com.torrerix.tool.databinding;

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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityFuKangStateKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeView;

  @NonNull
  public final RoundConstraintLayout containerView;

  @NonNull
  public final ImageView empView;

  @NonNull
  public final RoundTextView lastReportView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView stateEmptyView;

  @NonNull
  public final RoundTextView writeView;

  /**
   * Receives views that bind has already checked for null, and stores them with no further checks,
   * so it is reached only through bind.
   */
  private ToolActivityFuKangStateKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeView, @NonNull RoundConstraintLayout containerView,
      @NonNull ImageView empView, @NonNull RoundTextView lastReportView,
      @NonNull TextView moreView, @NonNull ImageView photoView,
      @NonNull RecyclerView recyclerView, @NonNull TextView stateView,
      @NonNull TextView stateEmptyView, @NonNull RoundTextView writeView) {
    this.rootView = rootView;
    this.changeView = changeView;
    this.containerView = containerView;
    this.empView = empView;
    this.lastReportView = lastReportView;
    this.moreView = moreView;
    this.photoView = photoView;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.stateEmptyView = stateEmptyView;
    this.writeView = writeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityFuKangStateKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent: the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuKangStateKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for the root from
    // that parent, while adding the root is left to the step below.
    View root = inflater.inflate(R.layout.tool_activity_fu_kang_state_kids, parent, false);
    // When this is true, parent must not be null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuKangStateKidsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds that
    // lookup's id. For example, if emp is absent, the later ids are not tried and the message
    // names emp.
    missingId: {
      id = R.id.change;
      ImageView changeView = (ImageView) rootView.findViewById(id);
      if (changeView == null) {
        break missingId;
      }

      // The field containerView is looked up under container1, not container, so a rename on
      // either side needs the other kept in step.
      id = R.id.container1;
      RoundConstraintLayout containerView = (RoundConstraintLayout) rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView empView = (ImageView) rootView.findViewById(id);
      if (empView == null) {
        break missingId;
      }

      id = R.id.last_report;
      RoundTextView lastReportView = (RoundTextView) rootView.findViewById(id);
      if (lastReportView == null) {
        break missingId;
      }

      id = R.id.more;
      TextView moreView = (TextView) rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photoView = (ImageView) rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findViewById searches the whole tree under rootView, so the RecyclerView need not be a
      // direct child.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      TextView stateView = (TextView) rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.stateEmp;
      TextView stateEmptyView = (TextView) rootView.findViewById(id);
      if (stateEmptyView == null) {
        break missingId;
      }

      id = R.id.write;
      RoundTextView writeView = (RoundTextView) rootView.findViewById(id);
      if (writeView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so binding a tree whose root is another type
      // throws ClassCastException even when all ten children are found.
      return new ToolActivityFuKangStateKidsBinding((ConstraintLayout) rootView, changeView,
          containerView, empView, lastReportView, moreView, photoView, recyclerView, stateView,
          stateEmptyView, writeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing id. Because this is an unchecked
    // NullPointerException, it surfaces as a crash at inflate or bind time.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
