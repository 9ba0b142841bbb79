/*
 * Binds the views of the education_view_learn_plan layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up every required child by id in a fixed order, and only then calls the
 * private constructor, so an instance exists only when all thirty-five child views were found. The
 * fields are final and set once, and they hold references into the inflated hierarchy without
 * adding any state of their own. A missing child stops binding with a NullPointerException that
 * names the first id that could not be found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.RhombusView;

import unnamed.StringCipher;

/**
 * Final, with a private constructor, so bind is the only way to get an instance; every public
 * field is therefore non-null from the moment the object exists.
 */
public final class EducationViewLearnPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires; bind casts the root it
   * was given to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final ImageView continual1;

  @NonNull
  public final TextView continual1Tv;

  @NonNull
  public final ImageView continual2;

  @NonNull
  public final TextView continual2Tv;

  @NonNull
  public final ImageView continual3;

  @NonNull
  public final TextView continual3Tv;

  @NonNull
  public final ImageView continualIv;

  @NonNull
  public final ImageView correct1;

  @NonNull
  public final TextView correct1Tv;

  @NonNull
  public final ImageView correct2;

  @NonNull
  public final TextView correct2Tv;

  @NonNull
  public final ImageView correct3;

  @NonNull
  public final TextView correct3Tv;

  @NonNull
  public final ImageView correctIv;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateDetail;

  @NonNull
  public final TextView feel;

  @NonNull
  public final TextView feelContent;

  @NonNull
  public final EditText feelEt;

  /**
   * These are ConstraintLayout Group helpers, and setting a Group's visibility applies it to each
   * view the group references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupCorrect;

  @NonNull
  public final RoundConstraintLayout honorLayout;

  @NonNull
  public final ImageView honorTopIv;

  @NonNull
  public final TextView learnTime;

  @NonNull
  public final RoundTextView plan;

  @NonNull
  public final TextView planDate;

  @NonNull
  public final RoundImageView planIv;

  @NonNull
  public final RoundConstraintLayout powerLayout;

  @NonNull
  public final ImageView powerTopIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RhombusView rhombus;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RoundConstraintLayout topPlan;

  @NonNull
  public final TextView tv;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Many parameters share the
   * TextView or ImageView type, so swapping two arguments would still compile but would bind the
   * wrong views.
   */
  private EducationViewLearnPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull ImageView continual1,
      @NonNull TextView continual1Tv, @NonNull ImageView continual2, @NonNull TextView continual2Tv,
      @NonNull ImageView continual3, @NonNull TextView continual3Tv,
      @NonNull ImageView continualIv, @NonNull ImageView correct1, @NonNull TextView correct1Tv,
      @NonNull ImageView correct2, @NonNull TextView correct2Tv, @NonNull ImageView correct3,
      @NonNull TextView correct3Tv, @NonNull ImageView correctIv, @NonNull TextView date,
      @NonNull TextView dateDetail, @NonNull TextView feel, @NonNull TextView feelContent,
      @NonNull EditText feelEt, @NonNull Group group, @NonNull Group groupCorrect,
      @NonNull RoundConstraintLayout honorLayout, @NonNull ImageView honorTopIv,
      @NonNull TextView learnTime, @NonNull RoundTextView plan, @NonNull TextView planDate,
      @NonNull RoundImageView planIv, @NonNull RoundConstraintLayout powerLayout,
      @NonNull ImageView powerTopIv, @NonNull RecyclerView recycler, @NonNull RhombusView rhombus,
      @NonNull RoundTextView save, @NonNull RoundConstraintLayout topPlan, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.continual1 = continual1;
    this.continual1Tv = continual1Tv;
    this.continual2 = continual2;
    this.continual2Tv = continual2Tv;
    this.continual3 = continual3;
    this.continual3Tv = continual3Tv;
    this.continualIv = continualIv;
    this.correct1 = correct1;
    this.correct1Tv = correct1Tv;
    this.correct2 = correct2;
    this.correct2Tv = correct2Tv;
    this.correct3 = correct3;
    this.correct3Tv = correct3Tv;
    this.correctIv = correctIv;
    this.date = date;
    this.dateDetail = dateDetail;
    this.feel = feel;
    this.feelContent = feelContent;
    this.feelEt = feelEt;
    this.group = group;
    this.groupCorrect = groupCorrect;
    this.honorLayout = honorLayout;
    this.honorTopIv = honorTopIv;
    this.learnTime = learnTime;
    this.plan = plan;
    this.planDate = planDate;
    this.planIv = planIv;
    this.powerLayout = powerLayout;
    this.powerTopIv = powerTopIv;
    this.recycler = recycler;
    this.rhombus = rhombus;
    this.save = save;
    this.topPlan = topPlan;
    this.tv = tv;
  }

  /**
   * Returns the layout's own root, the view to attach or show; every public field refers to a view
   * inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static EducationViewLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the root. attachToParent true needs a
   * non-null parent, because the root is then added with parent.addView.
   */
  @NonNull
  public static EducationViewLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent; bind needs that root to find the children and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.education_view_learn_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the final cast throws ClassCastException.
   * Lookups run in field order and stop at the first null, so only the first missing view is
   * reported even when several are absent.
   */
  @NonNull
  public static EducationViewLearnPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block is used instead of nested ifs: any break jumps past the return straight to
    // the error path, with id still holding the lookup that failed.
    missingId: {
      // id must be assigned before each findViewById, because the error path reads it after the
      // break to name the missing view.
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      // findViewById searches descendants at any depth, so a deeply nested view still passes; null
      // means no view with this id exists anywhere under rootView.
      if (cancel == null) {
        break missingId;
      }

      id = R.id.continual1;
      ImageView continual1 = rootView.findViewById(id);
      if (continual1 == null) {
        break missingId;
      }

      id = R.id.continual1_tv;
      TextView continual1Tv = rootView.findViewById(id);
      if (continual1Tv == null) {
        break missingId;
      }

      id = R.id.continual2;
      ImageView continual2 = rootView.findViewById(id);
      if (continual2 == null) {
        break missingId;
      }

      id = R.id.continual2_tv;
      TextView continual2Tv = rootView.findViewById(id);
      if (continual2Tv == null) {
        break missingId;
      }

      id = R.id.continual3;
      ImageView continual3 = rootView.findViewById(id);
      if (continual3 == null) {
        break missingId;
      }

      id = R.id.continual3_tv;
      TextView continual3Tv = rootView.findViewById(id);
      if (continual3Tv == null) {
        break missingId;
      }

      id = R.id.continual_iv;
      ImageView continualIv = rootView.findViewById(id);
      if (continualIv == null) {
        break missingId;
      }

      id = R.id.correct1;
      ImageView correct1 = rootView.findViewById(id);
      if (correct1 == null) {
        break missingId;
      }

      id = R.id.correct1_tv;
      TextView correct1Tv = rootView.findViewById(id);
      if (correct1Tv == null) {
        break missingId;
      }

      id = R.id.correct2;
      ImageView correct2 = rootView.findViewById(id);
      if (correct2 == null) {
        break missingId;
      }

      id = R.id.correct2_tv;
      TextView correct2Tv = rootView.findViewById(id);
      if (correct2Tv == null) {
        break missingId;
      }

      id = R.id.correct3;
      ImageView correct3 = rootView.findViewById(id);
      if (correct3 == null) {
        break missingId;
      }

      id = R.id.correct3_tv;
      TextView correct3Tv = rootView.findViewById(id);
      if (correct3Tv == null) {
        break missingId;
      }

      id = R.id.correct_iv;
      ImageView correctIv = rootView.findViewById(id);
      if (correctIv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_detail;
      TextView dateDetail = rootView.findViewById(id);
      if (dateDetail == null) {
        break missingId;
      }

      id = R.id.feel;
      TextView feel = rootView.findViewById(id);
      if (feel == null) {
        break missingId;
      }

      id = R.id.feel_content;
      TextView feelContent = rootView.findViewById(id);
      if (feelContent == null) {
        break missingId;
      }

      // Example of a failure: if feel_et is absent, the nineteen lookups from cancel through
      // feel_content succeed, id is set to R.id.feel_et, this check breaks out, and the exception
      // names feel_et.
      id = R.id.feel_et;
      EditText feelEt = rootView.findViewById(id);
      if (feelEt == null) {
        break missingId;
      }

      // A view that has the right id but a different class fails with ClassCastException at this
      // assignment, not through the missing-view path.
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_correct;
      Group groupCorrect = rootView.findViewById(id);
      if (groupCorrect == null) {
        break missingId;
      }

      id = R.id.honor_layout;
      RoundConstraintLayout honorLayout = rootView.findViewById(id);
      if (honorLayout == null) {
        break missingId;
      }

      id = R.id.honor_top_iv;
      ImageView honorTopIv = rootView.findViewById(id);
      if (honorTopIv == null) {
        break missingId;
      }

      id = R.id.learn_time;
      TextView learnTime = rootView.findViewById(id);
      if (learnTime == null) {
        break missingId;
      }

      id = R.id.plan;
      RoundTextView plan = rootView.findViewById(id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.plan_date;
      TextView planDate = rootView.findViewById(id);
      if (planDate == null) {
        break missingId;
      }

      id = R.id.plan_iv;
      RoundImageView planIv = rootView.findViewById(id);
      if (planIv == null) {
        break missingId;
      }

      id = R.id.power_layout;
      RoundConstraintLayout powerLayout = rootView.findViewById(id);
      if (powerLayout == null) {
        break missingId;
      }

      id = R.id.power_top_iv;
      ImageView powerTopIv = rootView.findViewById(id);
      if (powerTopIv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rhombus;
      RhombusView rhombus = rootView.findViewById(id);
      if (rhombus == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.top_plan;
      RoundConstraintLayout topPlan = rootView.findViewById(id);
      if (topPlan == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-five children were
      // found.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The argument order here must mirror the constructor's parameter order exactly.
      return new EducationViewLearnPlanBinding((ConstraintLayout) rootView, cancel, continual1,
          continual1Tv, continual2, continual2Tv, continual3, continual3Tv, continualIv, correct1,
          correct1Tv, correct2, correct2Tv, correct3, correct3Tv, correctIv, date, dateDetail, feel,
          feelContent, feelEt, group, groupCorrect, honorLayout, honorTopIv, learnTime, plan,
          planDate, planIv, powerLayout, powerTopIv, recycler, rhombus, save, topPlan, tv);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, and it throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to a decoded message prefix and thrown as a
    // NullPointerException, so the failure names the absent layout id instead of surfacing later
    // as an unexplained null.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
