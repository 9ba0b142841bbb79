/*
 * Binds the education_dialog_step_active layout, rooted in a ConstraintLayout, to typed view
 * fields. inflate produces the view tree and hands it to bind. bind resolves six ids in order and
 * returns a holder only when all are present; otherwise it throws with the resource name of the
 * first missing id.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogStepActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView againButton;

  @NonNull
  public final TextView asdText;

  /**
   * The container id resolves to a RoundTextView in this layout, unlike the RoundConstraintLayout
   * container in the situation idiom submit binding.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundCircleView finishView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView text;

  /**
   * The again, asd, finish and number parameters feed againButton, asdText, finishView and
   * numberText; container and text keep their names.
   */
  private EducationDialogStepActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView again, @NonNull TextView asd,
      @NonNull RoundTextView container, @NonNull RoundCircleView finish,
      @NonNull TextView number, @NonNull TextView text) {
    this.rootView = rootView;
    this.againButton = again;
    this.asdText = asd;
    this.container = container;
    this.finishView = finish;
    this.numberText = number;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStepActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand returns the inflated root, which bind needs, while
    // still letting the parent shape the layout params.
    View root = inflater.inflate(R.layout.education_dialog_step_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStepActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.again;
      RoundTextView againButton = (RoundTextView) rootView.findViewById(id);
      if (againButton == null) {
        break missingId;
      }

      id = R.id.asd;
      TextView asdText = (TextView) rootView.findViewById(id);
      if (asdText == null) {
        break missingId;
      }

      // R.id.container and R.id.text are also used by other layouts in this package, so the search
      // is scoped to this root to resolve only this dialog's views.
      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundCircleView finishView = (RoundCircleView) rootView.findViewById(id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberText = (TextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new EducationDialogStepActiveBinding((ConstraintLayout) rootView, againButton, asdText,
          container, finishView, numberText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
