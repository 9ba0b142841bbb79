/*
 * Binds the education_view_idiom_data_statistics layout to a holder whose final fields expose
 * twenty-five of its views: a DataLineView, containers, images, text views and three RoundTextView
 * fields. Both inflate overloads build the view tree and pass its root to bind. bind looks each
 * view up by id in a fixed order and calls the private constructor only when every lookup
 * succeeds. A missing view stops binding with a NullPointerException that names that view's
 * resource, so any instance handed out has every field set.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.DataLineView;

import unnamed.StringCipher;

public final class EducationViewIdiomDataStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataLineView dataView;

  @NonNull
  public final ConstraintLayout dataViewContainer;

  @NonNull
  public final ConstraintLayout dayStatContainer;

  @NonNull
  public final ImageView ivIdiom;

  @NonNull
  public final ImageView ivLong1;

  @NonNull
  public final ImageView ivLong2;

  @NonNull
  public final ImageView ivLong3;

  @NonNull
  public final ImageView ivLong4;

  @NonNull
  public final ImageView ivLong5;

  @NonNull
  public final ImageView ivPoem;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tvIdiom;

  @NonNull
  public final TextView tvIdiomCountTip;

  @NonNull
  public final TextView tvIdiomTip;

  @NonNull
  public final TextView tvLearnTimeTip;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvPoemCountTip;

  @NonNull
  public final TextView tvPoemTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final RoundTextView viewIdiom;

  @NonNull
  public final RoundTextView viewPoem;

  @NonNull
  public final RoundTextView viewTime;

  /**
   * Private, so instances come only from bind; the parameter order must match the argument list at
   * the end of bind, because neighbouring parameters share a type and a swap would still compile.
   */
  private EducationViewIdiomDataStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataLineView dataView, @NonNull ConstraintLayout dataViewContainer,
      @NonNull ConstraintLayout dayStatContainer, @NonNull ImageView ivIdiom,
      @NonNull ImageView ivLong1, @NonNull ImageView ivLong2, @NonNull ImageView ivLong3,
      @NonNull ImageView ivLong4, @NonNull ImageView ivLong5, @NonNull ImageView ivPoem,
      @NonNull ImageView ivTime, @NonNull ConstraintLayout timeContainer,
      @NonNull TextView timeTitle, @NonNull TextView tvIdiom, @NonNull TextView tvIdiomCountTip,
      @NonNull TextView tvIdiomTip, @NonNull TextView tvLearnTimeTip, @NonNull TextView tvPoem,
      @NonNull TextView tvPoemCountTip, @NonNull TextView tvPoemTip, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTip, @NonNull RoundTextView viewIdiom,
      @NonNull RoundTextView viewPoem, @NonNull RoundTextView viewTime) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.dataViewContainer = dataViewContainer;
    this.dayStatContainer = dayStatContainer;
    this.ivIdiom = ivIdiom;
    this.ivLong1 = ivLong1;
    this.ivLong2 = ivLong2;
    this.ivLong3 = ivLong3;
    this.ivLong4 = ivLong4;
    this.ivLong5 = ivLong5;
    this.ivPoem = ivPoem;
    this.ivTime = ivTime;
    this.timeContainer = timeContainer;
    this.timeTitle = timeTitle;
    this.tvIdiom = tvIdiom;
    this.tvIdiomCountTip = tvIdiomCountTip;
    this.tvIdiomTip = tvIdiomTip;
    this.tvLearnTimeTip = tvLearnTimeTip;
    this.tvPoem = tvPoem;
    this.tvPoemCountTip = tvPoemCountTip;
    this.tvPoemTip = tvPoemTip;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.viewIdiom = viewIdiom;
    this.viewPoem = viewPoem;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's root have no parent to build
   * LayoutParams from; the caller supplies them when adding the view.
   */
  @NonNull
  public static EducationViewIdiomDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams and attaching is done by
    // hand below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_idiom_data_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomDataStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing from the layout.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each one, so after a break it holds
      // the id of the view that was not found.
      id = R.id.dataView;
      DataLineView dataView = rootView.findViewById(id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.dataViewContainer;
      ConstraintLayout dataViewContainer = rootView.findViewById(id);
      if (dataViewContainer == null) {
        break missingId;
      }

      id = R.id.dayStatContainer;
      ConstraintLayout dayStatContainer = rootView.findViewById(id);
      if (dayStatContainer == null) {
        break missingId;
      }

      id = R.id.ivIdiom;
      ImageView ivIdiom = rootView.findViewById(id);
      if (ivIdiom == null) {
        break missingId;
      }

      id = R.id.ivLong1;
      ImageView ivLong1 = rootView.findViewById(id);
      if (ivLong1 == null) {
        break missingId;
      }

      id = R.id.ivLong2;
      ImageView ivLong2 = rootView.findViewById(id);
      if (ivLong2 == null) {
        break missingId;
      }

      id = R.id.ivLong3;
      ImageView ivLong3 = rootView.findViewById(id);
      if (ivLong3 == null) {
        break missingId;
      }

      id = R.id.ivLong4;
      ImageView ivLong4 = rootView.findViewById(id);
      if (ivLong4 == null) {
        break missingId;
      }

      // Example: if the layout lacks ivLong5, the eight lookups before it succeed, id is set to
      // R.id.ivLong5, this check breaks out, and the thrown message ends with the resource name of
      // ivLong5.
      id = R.id.ivLong5;
      ImageView ivLong5 = rootView.findViewById(id);
      if (ivLong5 == null) {
        break missingId;
      }

      id = R.id.ivPoem;
      ImageView ivPoem = rootView.findViewById(id);
      if (ivPoem == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the local variable's type, so a view of another
      // class under this id fails with ClassCastException rather than reaching the null check.
      id = R.id.timeContainer;
      ConstraintLayout timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.tvIdiom;
      TextView tvIdiom = rootView.findViewById(id);
      if (tvIdiom == null) {
        break missingId;
      }

      id = R.id.tvIdiomCountTip;
      TextView tvIdiomCountTip = rootView.findViewById(id);
      if (tvIdiomCountTip == null) {
        break missingId;
      }

      id = R.id.tvIdiomTip;
      TextView tvIdiomTip = rootView.findViewById(id);
      if (tvIdiomTip == null) {
        break missingId;
      }

      id = R.id.tvLearnTimeTip;
      TextView tvLearnTimeTip = rootView.findViewById(id);
      if (tvLearnTimeTip == null) {
        break missingId;
      }

      id = R.id.tvPoem;
      TextView tvPoem = rootView.findViewById(id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tvPoemCountTip;
      TextView tvPoemCountTip = rootView.findViewById(id);
      if (tvPoemCountTip == null) {
        break missingId;
      }

      id = R.id.tvPoemTip;
      TextView tvPoemTip = rootView.findViewById(id);
      if (tvPoemTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      TextView tvTimeTip = rootView.findViewById(id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.viewIdiom;
      RoundTextView viewIdiom = rootView.findViewById(id);
      if (viewIdiom == null) {
        break missingId;
      }

      id = R.id.viewPoem;
      RoundTextView viewPoem = rootView.findViewById(id);
      if (viewPoem == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-five views were found under
      // rootView.
      id = R.id.viewTime;
      RoundTextView viewTime = rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a root of any other type fails with
      // ClassCastException even when every lookup succeeded.
      return new EducationViewIdiomDataStatisticsBinding((ConstraintLayout) rootView, dataView,
          dataViewContainer, dayStatContainer, ivIdiom, ivLong1, ivLong2, ivLong3, ivLong4, ivLong5,
          ivPoem, ivTime, timeContainer, timeTitle, tvIdiom, tvIdiomCountTip, tvIdiomTip,
          tvLearnTimeTip, tvPoem, tvPoemCountTip, tvPoemTip, tvTime, tvTimeTip, viewIdiom, viewPoem,
          viewTime);
    }
    // Only reached through a break; the message is the result of StringCipher.decryptString
    // followed by the full resource name that getResourceName returns for the missing id.
    String missingId = StringCipher.decryptString("") .concat(rootView.getResources().getResourceName(id));
    // Throwing instead of returning null keeps bind's NonNull contract, so callers never receive a
    // binding with an unset field.
    throw new NullPointerException(missingId);
  }
}
