/*
 * Binds the views of the education_activity_geometric_toolkit layout to typed final fields, so
 * callers can use them without looking each one up. Both inflate overloads end in bind. bind
 * searches the root for each required id in a fixed order, stops at the first id it cannot find
 * and throws with that id's resource name. The private constructor runs only when every lookup has
 * succeeded, so a built binding never holds a null field, and getRoot returns the same
 * ConstraintLayout that was bound.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.GeometricShapeView;

import unnamed.StringCipher;

public final class EducationActivityGeometricToolkitBinding implements ViewBinding {
  /**
   * The view given to bind, after the cast to ConstraintLayout; getRoot returns this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Some fields are named differently from the ids they come from: this one holds the view with id
   * bg, and clearButton, computeButton and copyButton hold clear, compute and copy.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RoundTextView clearButton;

  @NonNull
  public final RoundTextView computeButton;

  @NonNull
  public final RoundTextView copyButton;

  @NonNull
  public final GeometricShapeView geometricShape;

  @NonNull
  public final RoundEditText inputA;

  @NonNull
  public final RoundEditText inputB;

  @NonNull
  public final LinearLayout inputBoxA;

  @NonNull
  public final LinearLayout inputBoxB;

  @NonNull
  public final LinearLayout inputBoxC;

  @NonNull
  public final RoundEditText inputC;

  @NonNull
  public final TextView inputParam;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RoundEditText output;

  @NonNull
  public final RecyclerView startNav;

  @NonNull
  public final TextView titleA;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final TextView titleC;

  @NonNull
  public final TextView titleOutput;

  /**
   * Private, so bind is the only caller; it passes the views only after each lookup has returned
   * non-null.
   */
  private EducationActivityGeometricToolkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull RoundTextView clear, @NonNull RoundTextView compute,
      @NonNull RoundTextView copy, @NonNull GeometricShapeView geometricShape,
      @NonNull RoundEditText inputA, @NonNull RoundEditText inputB,
      @NonNull LinearLayout inputBoxA, @NonNull LinearLayout inputBoxB,
      @NonNull LinearLayout inputBoxC, @NonNull RoundEditText inputC, @NonNull TextView inputParam,
      @NonNull LinearLayout linearLayout3, @NonNull RoundEditText output,
      @NonNull RecyclerView startNav, @NonNull TextView titleA, @NonNull TextView titleB,
      @NonNull TextView titleC, @NonNull TextView titleOutput) {
    this.rootView = rootView;
    this.backgroundImage = bg;
    this.clearButton = clear;
    this.computeButton = compute;
    this.copyButton = copy;
    this.geometricShape = geometricShape;
    this.inputA = inputA;
    this.inputB = inputB;
    this.inputBoxA = inputBoxA;
    this.inputBoxB = inputBoxB;
    this.inputBoxC = inputBoxC;
    this.inputC = inputC;
    this.inputParam = inputParam;
    this.linearLayout3 = linearLayout3;
    this.output = output;
    this.startNav = startNav;
    this.titleA = titleA;
    this.titleB = titleB;
    this.titleC = titleC;
    this.titleOutput = titleOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout params from it. The add is done by hand below, so bind always receives the inflated
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.education_activity_geometric_toolkit, parent, false);
    // When attachToParent is true, a null parent fails here with a NullPointerException before any
    // binding is done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGeometricToolkitBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so the error
    // path is reached with id still naming the missing view. Lookups run in a fixed order: if
    // inputB and titleC were both absent, the message would name inputB and titleC would never be
    // searched.
    missingId: {
      id = R.id.bg;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. A view that has the id but a different type is not null; it fails this assignment with
      // a ClassCastException instead.
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clear;
      RoundTextView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.compute;
      RoundTextView compute = rootView.findViewById(id);
      if (compute == null) {
        break missingId;
      }

      id = R.id.copy;
      RoundTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.geometricShape;
      GeometricShapeView geometricShape = rootView.findViewById(id);
      if (geometricShape == null) {
        break missingId;
      }

      id = R.id.inputA;
      RoundEditText inputA = rootView.findViewById(id);
      if (inputA == null) {
        break missingId;
      }

      id = R.id.inputB;
      RoundEditText inputB = rootView.findViewById(id);
      if (inputB == null) {
        break missingId;
      }

      id = R.id.inputBoxA;
      LinearLayout inputBoxA = rootView.findViewById(id);
      if (inputBoxA == null) {
        break missingId;
      }

      id = R.id.inputBoxB;
      LinearLayout inputBoxB = rootView.findViewById(id);
      if (inputBoxB == null) {
        break missingId;
      }

      id = R.id.inputBoxC;
      LinearLayout inputBoxC = rootView.findViewById(id);
      if (inputBoxC == null) {
        break missingId;
      }

      id = R.id.inputC;
      RoundEditText inputC = rootView.findViewById(id);
      if (inputC == null) {
        break missingId;
      }

      id = R.id.inputParam;
      TextView inputParam = rootView.findViewById(id);
      if (inputParam == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.output;
      RoundEditText output = rootView.findViewById(id);
      if (output == null) {
        break missingId;
      }

      id = R.id.startNav;
      RecyclerView startNav = rootView.findViewById(id);
      if (startNav == null) {
        break missingId;
      }

      id = R.id.titleA;
      TextView titleA = rootView.findViewById(id);
      if (titleA == null) {
        break missingId;
      }

      id = R.id.titleB;
      TextView titleB = rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      id = R.id.titleC;
      TextView titleC = rootView.findViewById(id);
      if (titleC == null) {
        break missingId;
      }

      id = R.id.titleOutput;
      TextView titleOutput = rootView.findViewById(id);
      if (titleOutput == null) {
        break missingId;
      }

      // The cast runs only after all lookups have passed; a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      return new EducationActivityGeometricToolkitBinding((ConstraintLayout) rootView, bg, clear,
          compute, copy, geometricShape, inputA, inputB, inputBoxA, inputBoxB, inputBoxC, inputC,
          inputParam, linearLayout3, output, startNav, titleA, titleB, titleC, titleOutput);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decryptString result with the resource name appended. It is thrown as a
    // NullPointerException, so a layout that lacks a view fails at bind time.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
