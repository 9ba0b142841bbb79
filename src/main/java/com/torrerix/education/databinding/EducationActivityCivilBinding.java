/*
 * Holds typed references to the twenty-one child views of the civil layout, plus its
 * ConstraintLayout root. The inflate overloads inflate R.layout.education_activity_civil,
 * optionally add it to a parent, and pass the root to bind. bind looks every child up by id and
 * returns a binding only when all are found. Because the constructor is private, bind is the only
 * place an instance is built, so every public field is non-null for the life of the binding. The
 * class keeps no other state.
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

public final class EducationActivityCivilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analysis;

  @NonNull
  public final TextView analysisTv;

  @NonNull
  public final ImageView back;

  /**
   * Typed as a plain View, so callers get only the View API for it.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView falseIv;

  @NonNull
  public final TextView falseTv;

  /**
   * A ConstraintLayout Group is not a container: setting its visibility applies to the views it
   * references, so changing finishGroup can show or hide several views at once.
   */
  @NonNull
  public final Group finishGroup;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final Group group;

  /**
   * A nested ConstraintLayout found by id inside the root; it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView restart;

  @NonNull
  public final RoundTextView singleSelect;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trueIv;

  @NonNull
  public final TextView trueTv;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; the argument order
   * must match the call in bind, since the arguments are positional.
   */
  private EducationActivityCivilBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analysis, @NonNull TextView analysisTv, @NonNull ImageView back,
      @NonNull View border, @NonNull ImageView falseIv, @NonNull TextView falseTv,
      @NonNull Group finishGroup, @NonNull ImageView finishIv, @NonNull TextView finishTv,
      @NonNull Group group, @NonNull ConstraintLayout layout, @NonNull TextView question,
      @NonNull TextView questionNumber, @NonNull RecyclerView recycler, @NonNull RoundTextView restart,
      @NonNull RoundTextView singleSelect, @NonNull ImageView sortIv, @NonNull RoundTextView submit,
      @NonNull TextView title, @NonNull ImageView trueIv, @NonNull TextView trueTv) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.analysisTv = analysisTv;
    this.back = back;
    this.border = border;
    this.falseIv = falseIv;
    this.falseTv = falseTv;
    this.finishGroup = finishGroup;
    this.finishIv = finishIv;
    this.finishTv = finishTv;
    this.group = group;
    this.layout = layout;
    this.question = question;
    this.questionNumber = questionNumber;
    this.recycler = recycler;
    this.restart = restart;
    this.singleSelect = singleSelect;
    this.sortIv = sortIv;
    this.submit = submit;
    this.title = title;
    this.trueIv = trueIv;
    this.trueTv = trueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes get no parent LayoutParams, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards gives a result that is the layout root even
    // when a parent is given; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.education_activity_civil, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but this line dereferences it, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCivilBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed findViewById leaves id set to the id that failed and breaks out; reaching the
    // end of the block means all twenty-one views exist.
    missingId: {
      id = R.id.analysis;
      TextView analysis = rootView.findViewById(id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.analysis_tv;
      TextView analysisTv = rootView.findViewById(id);
      if (analysisTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.false_iv;
      ImageView falseIv = rootView.findViewById(id);
      if (falseIv == null) {
        break missingId;
      }

      id = R.id.false_tv;
      TextView falseTv = rootView.findViewById(id);
      if (falseTv == null) {
        break missingId;
      }

      id = R.id.finish_group;
      // The Group can be found by findViewById because it is itself a View in the hierarchy.
      Group finishGroup = rootView.findViewById(id);
      if (finishGroup == null) {
        break missingId;
      }

      id = R.id.finish_iv;
      ImageView finishIv = rootView.findViewById(id);
      if (finishIv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layout;
      // This finds the nested ConstraintLayout by id; the root is not looked up, but cast in the
      // return below.
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.restart;
      RoundTextView restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.single_select;
      RoundTextView singleSelect = rootView.findViewById(id);
      if (singleSelect == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIv = rootView.findViewById(id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.true_iv;
      ImageView trueIv = rootView.findViewById(id);
      if (trueIv == null) {
        break missingId;
      }

      id = R.id.true_tv;
      TextView trueTv = rootView.findViewById(id);
      if (trueTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout, even
      // when every child view was found.
      return new EducationActivityCivilBinding((ConstraintLayout) rootView, analysis, analysisTv,
          back, border, falseIv, falseTv, finishGroup, finishIv, finishTv, group, layout, question,
          questionNumber, recycler, restart, singleSelect, sortIv, submit, title, trueIv, trueTv);
    }
    // The numeric id becomes a readable name such as package:id/true_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the StringCipher prefix followed by the missing view's name, so a
    // layout that drops a view fails at bind time rather than at first use of the field.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
