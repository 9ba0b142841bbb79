/*
 * Wraps the education_view_match_idiom layout so callers reach its views as typed fields instead
 * of repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up seventeen child views by id in a fixed order, stops at the first one absent and throws
 * naming it, or otherwise builds the immutable holder. After construction every field refers to a
 * view inside the tree that getRoot returns.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewMatchIdiomBinding implements ViewBinding {
  /**
   * Holds the view passed to bind under its cast type, so getRoot returns a ConstraintLayout
   * without casting again.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView bar11;

  @NonNull
  public final RoundTextView bar12;

  @NonNull
  public final RoundTextView bar21;

  @NonNull
  public final RoundTextView bar22;

  @NonNull
  public final RoundTextView bar31;

  @NonNull
  public final RoundTextView bar32;

  @NonNull
  public final RoundConstraintLayout container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final RoundConstraintLayout container3;

  @NonNull
  public final RecyclerView exp;

  @NonNull
  public final RecyclerView idiom;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView level;

  @NonNull
  public final RecyclerView situation;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final ImageView tip;

  /**
   * Private so instances come only from bind after every lookup has succeeded; it stores the
   * references and checks nothing itself.
   */
  private EducationViewMatchIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView bar11, @NonNull RoundTextView bar12,
      @NonNull RoundTextView bar21, @NonNull RoundTextView bar22, @NonNull RoundTextView bar31,
      @NonNull RoundTextView bar32, @NonNull RoundConstraintLayout container1,
      @NonNull RoundConstraintLayout container2, @NonNull RoundConstraintLayout container3,
      @NonNull RecyclerView exp, @NonNull RecyclerView idiom, @NonNull ImageView img1,
      @NonNull TextView level, @NonNull RecyclerView situation, @NonNull RoundTextView submit,
      @NonNull ImageView tip) {
    this.rootView = rootView;
    this.back = back;
    this.bar11 = bar11;
    this.bar12 = bar12;
    this.bar21 = bar21;
    this.bar22 = bar22;
    this.bar31 = bar31;
    this.bar32 = bar32;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.exp = exp;
    this.idiom = idiom;
    this.img1 = img1;
    this.level = level;
    this.situation = situation;
    this.submit = submit;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewMatchIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false, so the root is not attached anywhere and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewMatchIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // the parent still supplies its layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.education_view_match_idiom, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewMatchIdiomBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when the block is left early it still holds the id that
    // failed.
    int id;
    // Leaves the block with the id of the first view that was not found.
    missingId:
    {
      // Lookups run in this order and the first failure wins: if both bar11 and tip are absent,
      // the error names bar11 and tip is never searched.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar11;
      RoundTextView bar11 = rootView.findViewById(id);
      if (bar11 == null) {
        break missingId;
      }

      id = R.id.bar12;
      RoundTextView bar12 = rootView.findViewById(id);
      if (bar12 == null) {
        break missingId;
      }

      id = R.id.bar21;
      RoundTextView bar21 = rootView.findViewById(id);
      if (bar21 == null) {
        break missingId;
      }

      id = R.id.bar22;
      RoundTextView bar22 = rootView.findViewById(id);
      if (bar22 == null) {
        break missingId;
      }

      id = R.id.bar31;
      RoundTextView bar31 = rootView.findViewById(id);
      if (bar31 == null) {
        break missingId;
      }

      id = R.id.bar32;
      RoundTextView bar32 = rootView.findViewById(id);
      if (bar32 == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundConstraintLayout container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.exp;
      RecyclerView exp = rootView.findViewById(id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.idiom;
      RecyclerView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.situation;
      RecyclerView situation = rootView.findViewById(id);
      if (situation == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast still throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new EducationViewMatchIdiomBinding((ConstraintLayout) rootView, back, bar11, bar12, bar21,
          bar22, bar31, bar32, container1, container2, container3, exp, idiom, img1, level, situation,
          submit, tip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/tip, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded text is put in front of that name and the result is thrown as
    // NullPointerException, so a layout lacking a required view fails at bind time instead of at
    // first use.
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
