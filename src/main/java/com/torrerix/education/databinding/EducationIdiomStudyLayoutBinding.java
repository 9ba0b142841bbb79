/*
 * Binds the views of the education_idiom_study_layout layout, whose root is a FrameLayout, to
 * typed final fields. inflate creates the view tree and forwards its root to bind. bind finds each
 * child by id in declaration order and builds the binding through the private constructor. Every
 * field is set once and never reassigned. A missing id stops bind with an exception that names the
 * first view not found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationIdiomStudyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final RoundConstraintLayout bg0;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView daixuexi;

  @NonNull
  public final TextView everyday;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundConstraintLayout round4;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout3;

  @NonNull
  public final TextView size;

  @NonNull
  public final RoundTextView study;

  @NonNull
  public final TextView text58;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView xugonggu;

  /**
   * Reached only from bind after all seventeen lookups succeed, so no argument here is null.
   */
  private EducationIdiomStudyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull RoundConstraintLayout bg0,
      @NonNull TextView change, @NonNull TextView daixuexi, @NonNull TextView everyday,
      @NonNull ImageView imageView22, @NonNull ProgressBar progress,
      @NonNull RoundConstraintLayout round4, @NonNull RoundConstraintLayout roundConstraintLayout3,
      @NonNull TextView size, @NonNull RoundTextView study, @NonNull TextView text58,
      @NonNull TextView textView45, @NonNull TextView textView46, @NonNull TextView textView47,
      @NonNull TextView theme, @NonNull TextView xugonggu) {
    this.rootView = rootView;
    this.bg = bg;
    this.bg0 = bg0;
    this.change = change;
    this.daixuexi = daixuexi;
    this.everyday = everyday;
    this.imageView22 = imageView22;
    this.progress = progress;
    this.round4 = round4;
    this.roundConstraintLayout3 = roundConstraintLayout3;
    this.size = size;
    this.study = study;
    this.text58 = text58;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.theme = theme;
    this.xugonggu = xugonggu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, which is the view to hand to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static EducationIdiomStudyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for adding getRoot to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; when attachToParent is true,
    // attaching happens in the next step so that inflate still returns the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.education_idiom_study_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomStudyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Breaking out of this block skips the return and lands on the error path, where id is still
    // the value set just before the failed lookup.
    missingId: {
      id = R.id.bg;
      // Here bg is a child found by id, so it gets a null check like the rest, and it is the first
      // view checked.
      RoundConstraintLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg0;
      RoundConstraintLayout bg0 = rootView.findViewById(id);
      if (bg0 == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.daixuexi;
      TextView daixuexi = rootView.findViewById(id);
      if (daixuexi == null) {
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

      id = R.id.round4;
      RoundConstraintLayout round4 = rootView.findViewById(id);
      if (round4 == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout roundConstraintLayout3 = rootView.findViewById(id);
      if (roundConstraintLayout3 == null) {
        break missingId;
      }

      // Lookups run in the order written, so only the first missing view is reported. If both size
      // and xugonggu are absent, the error names size.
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

      id = R.id.text58;
      TextView text58 = rootView.findViewById(id);
      if (text58 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.xugonggu;
      TextView xugonggu = rootView.findViewById(id);
      if (xugonggu == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after every child is found; a layout whose root is some
      // other type throws ClassCastException here.
      return new EducationIdiomStudyLayoutBinding((FrameLayout) rootView, bg, bg0, change, daixuexi,
          everyday, imageView22, progress, round4, roundConstraintLayout3, size, study, text58,
          textView45, textView46, textView47, theme, xugonggu);
    }
    // getResourceName gives the full name of the failed id, so the message shows a readable entry
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes the name with the string from StringCipher.decryptString and throws, so bind never
    // returns a binding with a null field.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
