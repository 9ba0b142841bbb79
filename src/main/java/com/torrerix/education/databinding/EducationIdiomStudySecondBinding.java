/*
 * Binds the views of the education_idiom_study_second layout, whose root is a ConstraintLayout, to
 * typed final fields. Callers either inflate the layout through inflate or pass an existing root
 * to bind. bind resolves each child by id in a fixed order before calling the private constructor.
 * All fields are final and set only there. An absent id makes bind throw with that id's resource
 * name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationIdiomStudySecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView everyday;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundTextView radom;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout3;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout5;

  @NonNull
  public final TextView size;

  @NonNull
  public final RoundTextView study;

  @NonNull
  public final TextView target;

  @NonNull
  public final RoundTextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView theme;

  /**
   * Called only by bind once every view is known to be non-null.
   */
  private EducationIdiomStudySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout bg, @NonNull TextView change,
      @NonNull TextView endTime, @NonNull TextView everyday, @NonNull ImageView imageView22,
      @NonNull ProgressBar progress, @NonNull RoundTextView radom,
      @NonNull RoundConstraintLayout roundConstraintLayout3,
      @NonNull RoundConstraintLayout roundConstraintLayout5, @NonNull TextView size,
      @NonNull RoundTextView study, @NonNull TextView target, @NonNull RoundTextView textView48,
      @NonNull TextView textView49, @NonNull TextView theme) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.change = change;
    this.endTime = endTime;
    this.everyday = everyday;
    this.imageView22 = imageView22;
    this.progress = progress;
    this.radom = radom;
    this.roundConstraintLayout3 = roundConstraintLayout3;
    this.roundConstraintLayout5 = roundConstraintLayout5;
    this.size = size;
    this.study = study;
    this.target = target;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.theme = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that contains every bound child.
    return rootView;
  }

  @NonNull
  public static EducationIdiomStudySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must
    // insert getRoot into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomStudySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root; the parent, if
    // present, only provides layout params.
    View root = inflater.inflate(R.layout.education_idiom_study_second, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomStudySecondBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Breaking out of the labeled block sends control to the error path, with id left at the value
    // whose lookup just failed.
    missingId: {
      // Setting id before each lookup lets the error path report exactly which view was missing.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundConstraintLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      // If this view is absent, the error path reports the name of end_time, not endTime, because
      // the resource name comes from the id.
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.everyday;
      TextView everyday = rootView.findViewById(id);
      if (everyday == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radom;
      RoundTextView radom = rootView.findViewById(id);
      if (radom == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout roundConstraintLayout3 = rootView.findViewById(id);
      if (roundConstraintLayout3 == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout5;
      RoundConstraintLayout roundConstraintLayout5 = rootView.findViewById(id);
      if (roundConstraintLayout5 == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.study;
      RoundTextView study = rootView.findViewById(id);
      if (study == null) {
        break missingId;
      }

      // Checks still run in the order written, so a missing target is reported only if every
      // earlier view was found.
      id = R.id.target;
      TextView target = rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = R.id.textView48;
      RoundTextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every lookup passes; a different root type
      // throws ClassCastException at this point.
      return new EducationIdiomStudySecondBinding((ConstraintLayout) rootView, back, bg, change,
          endTime, everyday, imageView22, progress, radom, roundConstraintLayout3,
          roundConstraintLayout5, size, study, target, textView48, textView49, theme);
    }
    // Turns the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the StringCipher.decryptString result followed by that name, so bind
    // either returns a fully filled binding or throws.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
