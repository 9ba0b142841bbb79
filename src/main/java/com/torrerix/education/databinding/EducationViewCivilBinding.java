/*
 * Wraps the inflated education_view_civil layout in one object whose final fields hold its child
 * views, so callers look each view up by id only once. inflate inflates the layout and passes its
 * root to bind. bind finds all 27 children in a fixed order, stops at the first one that is
 * absent, and builds the instance only when all of them are present. The root view must be a
 * RoundConstraintLayout. The fields form three parallel sets with no suffix, a Number suffix and a
 * Politics suffix, and each set holds a background layout, an image and correct, incorrect and
 * unFinish text pairs.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewCivilBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RoundConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBg;

  @NonNull
  public final ConstraintLayout bottomBgNumber;

  @NonNull
  public final ConstraintLayout bottomBgPolitics;

  @NonNull
  public final RoundImageView cardIv;

  @NonNull
  public final RoundImageView cardIvNumber;

  @NonNull
  public final RoundImageView cardIvPolitics;

  /**
   * A child found by its own id under the root, so it is a separate object from rootView unless
   * the root itself carries that id.
   */
  @NonNull
  public final RoundConstraintLayout civilLayout;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView correctNumber;

  @NonNull
  public final TextView correctPolitics;

  @NonNull
  public final TextView correctTv;

  @NonNull
  public final TextView correctTvNumber;

  @NonNull
  public final TextView correctTvPolitics;

  @NonNull
  public final TextView incorrect;

  @NonNull
  public final TextView incorrectNumber;

  @NonNull
  public final TextView incorrectPolitics;

  @NonNull
  public final TextView incorrectTv;

  @NonNull
  public final TextView incorrectTvNumber;

  @NonNull
  public final TextView incorrectTvPolitics;

  /**
   * rightLayout and rightLayoutBottom are looked up under different ids, right_layout and
   * right_layout_bo.
   */
  @NonNull
  public final RoundConstraintLayout rightLayout;

  @NonNull
  public final RoundConstraintLayout rightLayoutBottom;

  @NonNull
  public final TextView unFinish;

  @NonNull
  public final TextView unFinishNumber;

  @NonNull
  public final TextView unFinishPolitics;

  @NonNull
  public final TextView unFinishTv;

  @NonNull
  public final TextView unFinishTvNumber;

  @NonNull
  public final TextView unFinishTvPolitics;

  private EducationViewCivilBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBg, @NonNull ConstraintLayout bottomBgNumber,
      @NonNull ConstraintLayout bottomBgPolitics, @NonNull RoundImageView cardIv,
      @NonNull RoundImageView cardIvNumber, @NonNull RoundImageView cardIvPolitics,
      @NonNull RoundConstraintLayout civilLayout, @NonNull TextView correct,
      @NonNull TextView correctNumber, @NonNull TextView correctPolitics,
      @NonNull TextView correctTv, @NonNull TextView correctTvNumber,
      @NonNull TextView correctTvPolitics, @NonNull TextView incorrect,
      @NonNull TextView incorrectNumber, @NonNull TextView incorrectPolitics,
      @NonNull TextView incorrectTv, @NonNull TextView incorrectTvNumber,
      @NonNull TextView incorrectTvPolitics, @NonNull RoundConstraintLayout rightLayout,
      @NonNull RoundConstraintLayout rightLayoutBottom, @NonNull TextView unFinish,
      @NonNull TextView unFinishNumber, @NonNull TextView unFinishPolitics,
      @NonNull TextView unFinishTv, @NonNull TextView unFinishTvNumber,
      @NonNull TextView unFinishTvPolitics) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.bottomBgNumber = bottomBgNumber;
    this.bottomBgPolitics = bottomBgPolitics;
    this.cardIv = cardIv;
    this.cardIvNumber = cardIvNumber;
    this.cardIvPolitics = cardIvPolitics;
    this.civilLayout = civilLayout;
    this.correct = correct;
    this.correctNumber = correctNumber;
    this.correctPolitics = correctPolitics;
    this.correctTv = correctTv;
    this.correctTvNumber = correctTvNumber;
    this.correctTvPolitics = correctTvPolitics;
    this.incorrect = incorrect;
    this.incorrectNumber = incorrectNumber;
    this.incorrectPolitics = incorrectPolitics;
    this.incorrectTv = incorrectTv;
    this.incorrectTvNumber = incorrectTvNumber;
    this.incorrectTvPolitics = incorrectTvPolitics;
    this.rightLayout = rightLayout;
    this.rightLayoutBottom = rightLayoutBottom;
    this.unFinish = unFinish;
    this.unFinishNumber = unFinishNumber;
    this.unFinishPolitics = unFinishPolitics;
    this.unFinishTv = unFinishTv;
    this.unFinishTvNumber = unFinishTvNumber;
    this.unFinishTvPolitics = unFinishTvPolitics;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static EducationViewCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build layout params but returns
    // the layout's own root rather than parent, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.education_view_civil, parent, false);
    // Attaching by hand keeps the return value the binding. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. A rootView that is not a
   * RoundConstraintLayout gets through every lookup but fails the cast at construction with
   * ClassCastException.
   */
  @NonNull
  public static EducationViewCivilBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call, leaving id set to
    // the id that was not found. The order of the lookups decides which view is reported when
    // several are missing.
    missingId: {
      // Each step assigns id before it searches. For example, if bottom_bg is found but
      // bottom_bg_number is not, id still holds R.id.bottom_bg_number when the break happens.
      id = R.id.bottom_bg;
      ConstraintLayout bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.bottom_bg_number;
      ConstraintLayout bottomBgNumber = rootView.findViewById(id);
      if (bottomBgNumber == null) {
        break missingId;
      }

      id = R.id.bottom_bg_politics;
      ConstraintLayout bottomBgPolitics = rootView.findViewById(id);
      if (bottomBgPolitics == null) {
        break missingId;
      }

      id = R.id.card_iv;
      RoundImageView cardIv = rootView.findViewById(id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.card_iv_number;
      RoundImageView cardIvNumber = rootView.findViewById(id);
      if (cardIvNumber == null) {
        break missingId;
      }

      id = R.id.card_iv_politics;
      RoundImageView cardIvPolitics = rootView.findViewById(id);
      if (cardIvPolitics == null) {
        break missingId;
      }

      id = R.id.civil_layout;
      RoundConstraintLayout civilLayout = rootView.findViewById(id);
      if (civilLayout == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.correct_number;
      TextView correctNumber = rootView.findViewById(id);
      if (correctNumber == null) {
        break missingId;
      }

      id = R.id.correct_politics;
      TextView correctPolitics = rootView.findViewById(id);
      if (correctPolitics == null) {
        break missingId;
      }

      id = R.id.correct_tv;
      TextView correctTv = rootView.findViewById(id);
      if (correctTv == null) {
        break missingId;
      }

      id = R.id.correct_tv_number;
      TextView correctTvNumber = rootView.findViewById(id);
      if (correctTvNumber == null) {
        break missingId;
      }

      id = R.id.correct_tv_politics;
      TextView correctTvPolitics = rootView.findViewById(id);
      if (correctTvPolitics == null) {
        break missingId;
      }

      id = R.id.incorrect;
      TextView incorrect = rootView.findViewById(id);
      if (incorrect == null) {
        break missingId;
      }

      id = R.id.incorrect_number;
      TextView incorrectNumber = rootView.findViewById(id);
      if (incorrectNumber == null) {
        break missingId;
      }

      id = R.id.incorrect_politics;
      TextView incorrectPolitics = rootView.findViewById(id);
      if (incorrectPolitics == null) {
        break missingId;
      }

      id = R.id.incorrect_tv;
      TextView incorrectTv = rootView.findViewById(id);
      if (incorrectTv == null) {
        break missingId;
      }

      id = R.id.incorrect_tv_number;
      TextView incorrectTvNumber = rootView.findViewById(id);
      if (incorrectTvNumber == null) {
        break missingId;
      }

      id = R.id.incorrect_tv_politics;
      TextView incorrectTvPolitics = rootView.findViewById(id);
      if (incorrectTvPolitics == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RoundConstraintLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      // The id right_layout_bo is stored in the field rightLayoutBottom.
      id = R.id.right_layout_bo;
      RoundConstraintLayout rightLayoutBottom = rootView.findViewById(id);
      if (rightLayoutBottom == null) {
        break missingId;
      }

      id = R.id.unFinish;
      TextView unFinish = rootView.findViewById(id);
      if (unFinish == null) {
        break missingId;
      }

      id = R.id.unFinish_number;
      TextView unFinishNumber = rootView.findViewById(id);
      if (unFinishNumber == null) {
        break missingId;
      }

      id = R.id.unFinish_politics;
      TextView unFinishPolitics = rootView.findViewById(id);
      if (unFinishPolitics == null) {
        break missingId;
      }

      id = R.id.unFinish_tv;
      TextView unFinishTv = rootView.findViewById(id);
      if (unFinishTv == null) {
        break missingId;
      }

      id = R.id.unFinish_tv_number;
      TextView unFinishTvNumber = rootView.findViewById(id);
      if (unFinishTvNumber == null) {
        break missingId;
      }

      id = R.id.unFinish_tv_politics;
      TextView unFinishTvPolitics = rootView.findViewById(id);
      if (unFinishTvPolitics == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast here is what ties the binding to a
      // RoundConstraintLayout root.
      return new EducationViewCivilBinding((RoundConstraintLayout) rootView, bottomBg,
          bottomBgNumber, bottomBgPolitics, cardIv, cardIvNumber, cardIvPolitics, civilLayout,
          correct, correctNumber, correctPolitics, correctTv, correctTvNumber, correctTvPolitics,
          incorrect, incorrectNumber, incorrectPolitics, incorrectTv, incorrectTvNumber,
          incorrectTvPolitics, rightLayout, rightLayoutBottom, unFinish, unFinishNumber,
          unFinishPolitics, unFinishTv, unFinishTvNumber, unFinishTvPolitics);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into the package:type/entry form, for example ending in id/card_iv. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message always ends with the missing view's resource name, so the failure names
    // the absent child rather than only its numeric id.
    throw new NullPointerException(StringDecoder.decryptString("").concat(missingId));
  }
}
