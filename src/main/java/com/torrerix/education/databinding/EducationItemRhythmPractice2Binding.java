/*
 * Turns the education_item_rhythm_practice2 layout into one object holding its root, a DiceView
 * and a RoundCircleView. inflate builds the view tree and passes its root to bind. bind finds the
 * two views by the ids diceView and stroke and builds an instance only if both are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;
import com.torrerix.education.view.DiceView;

import unnamed.StringCipher;

public final class EducationItemRhythmPractice2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so another root type
   * throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiceView dice;

  @NonNull
  public final RoundCircleView stroke;

  private EducationItemRhythmPractice2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DiceView dice, @NonNull RoundCircleView stroke) {
    this.rootView = rootView;
    this.dice = dice;
    this.stroke = stroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemRhythmPractice2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemRhythmPractice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.education_item_rhythm_practice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemRhythmPractice2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // diceView is checked first, so if both views are absent the error names diceView.
      id = R.id.diceView;
      DiceView dice = rootView.findViewById(id);
      if (dice == null) {
        break missingId;
      }

      id = R.id.stroke;
      RoundCircleView stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      return new EducationItemRhythmPractice2Binding((ConstraintLayout) rootView, dice, stroke);
    }
    // The message ends with the full resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
