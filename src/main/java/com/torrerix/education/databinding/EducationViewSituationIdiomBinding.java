/*
 * Binds the situation-idiom layout's views to typed final fields, so callers reach the image,
 * option list, question, submit button and tip views without doing their own lookups. Both inflate
 * overloads produce a root view and pass it to bind. bind looks up all six children by id and
 * builds an instance only when every one is found; otherwise it throws a NullPointerException
 * naming the absent id. An instance holds no other state, and getRoot returns the bound
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewSituationIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final RoundTextView question;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final RoundCircleView tipStroke;

  @NonNull
  public final TextView tipText;

  /**
   * Private, so instances come only from bind, which reaches this call only after every child
   * lookup has returned non-null.
   */
  private EducationViewSituationIdiomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull RecyclerView options, @NonNull RoundTextView question, @NonNull RoundTextView submit,
      @NonNull RoundCircleView tipStroke, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.img = img;
    this.options = options;
    this.question = question;
    this.submit = submit;
    this.tipStroke = tipStroke;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewSituationIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewSituationIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; parent still supplies layout parameters, and attaching is done separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_situation_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewSituationIdiomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Leaving this labeled block skips the return and lands on the throw, with id still holding
    // the id that failed; for example, if submit is absent, img, options and question were found
    // and the message names submit.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = (RecyclerView) rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.question;
      RoundTextView question = (RoundTextView) rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = (RoundTextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip_stroke;
      RoundCircleView tipStroke = (RoundCircleView) rootView.findViewById(id);
      if (tipStroke == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new EducationViewSituationIdiomBinding((ConstraintLayout) rootView, img, options,
          question, submit, tipStroke, tipText);
    }
    // The id left over from the failed lookup is turned into its full resource name, which ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
