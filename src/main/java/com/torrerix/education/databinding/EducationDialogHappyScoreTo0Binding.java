/*
 * Builds a typed handle over the education_dialog_happy_score_to0 layout: its ConstraintLayout
 * root plus one TextView and two RoundTextView children. Both inflate overloads end in bind. bind
 * looks up each child once by id and throws if any is absent, so every built instance holds all
 * three references.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogHappyScoreTo0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView yes;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private EducationDialogHappyScoreTo0Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull RoundTextView container, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyScoreTo0Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyScoreTo0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflating with true would
    // return the parent instead of the layout root that bind needs. attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.education_dialog_happy_score_to0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyScoreTo0Binding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new EducationDialogHappyScoreTo0Binding((ConstraintLayout) rootView, cancel,
          container, yes);
    }
    // id still holds the first id not found, in lookup order. For example, if cancel is found but
    // container is not, this names the container id in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
