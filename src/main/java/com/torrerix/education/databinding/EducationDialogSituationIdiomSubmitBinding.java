/*
 * Holds typed references to the views of the education_dialog_situation_idiom_submit layout,
 * including a custom NoteFallingView. Callers either inflate a new tree or bind an existing root.
 * bind resolves every id before constructing, so a holder never has a partly filled set of views.
 * When any id is absent the method throws instead of returning, and it reports only the first
 * missing one.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

import unnamed.StringCipher;

public final class EducationDialogSituationIdiomSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView button11;

  @NonNull
  public final RoundTextView button21;

  @NonNull
  public final RoundTextView button22;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NoteFallingView nodeView;

  @NonNull
  public final TextView text;

  /**
   * The parameters btn11, btn21 and btn22 become button11, button21 and button22; the other names
   * carry over unchanged.
   */
  private EducationDialogSituationIdiomSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn11, @NonNull RoundTextView btn21,
      @NonNull RoundTextView btn22, @NonNull RoundConstraintLayout container,
      @NonNull ImageView icon, @NonNull NoteFallingView nodeView, @NonNull TextView text) {
    this.rootView = rootView;
    this.button11 = btn11;
    this.button21 = btn21;
    this.button22 = btn22;
    this.container = container;
    this.icon = icon;
    this.nodeView = nodeView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogSituationIdiomSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogSituationIdiomSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params here; attaching happens separately, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.education_dialog_situation_idiom_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogSituationIdiomSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn11, btn21, btn22, container, icon, nodeView, text. If two ids are missing,
    // say icon and text, the exception names icon, because the break happens at the first failure.
    missingId: {
      id = R.id.btn11;
      RoundTextView button11 = (RoundTextView) rootView.findViewById(id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.btn21;
      RoundTextView button21 = (RoundTextView) rootView.findViewById(id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.btn22;
      RoundTextView button22 = (RoundTextView) rootView.findViewById(id);
      if (button22 == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = (RoundConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nodeView;
      // The cast to NoteFallingView expects the layout to declare that class for nodeView; a
      // different view type throws ClassCastException here rather than yielding null.
      NoteFallingView nodeView = (NoteFallingView) rootView.findViewById(id);
      if (nodeView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new EducationDialogSituationIdiomSubmitBinding((ConstraintLayout) rootView, button11,
          button21, button22, container, icon, nodeView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
