/*
 * Gives typed access to the seventeen child views of the
 * education_activity_guests_seated_add_guests layout: five RoundEditText inputs, two RadioButtons
 * and a RadioGroup, seven plain TextViews, an ImageView and a RoundTextView. inflate creates the
 * view tree and passes its root to bind. bind finds each view by id and fails with
 * NullPointerException on the first one it cannot find. An instance therefore exists only when
 * every field is set, and getRoot hands back the ConstraintLayout root.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityGuestsSeatedAddGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView done;

  @NonNull
  public final RoundEditText extra;

  @NonNull
  public final TextView extraSize;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RoundEditText number;

  @NonNull
  public final RoundEditText phNumber;

  /**
   * Held apart from female and male. bind finds all three by id from the root, so they are
   * reachable whether or not the buttons are nested in this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoundEditText relation;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Private, so instances come only from bind, which passes non-null views in the same order it
   * found them.
   */
  private EducationActivityGuestsSeatedAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView done, @NonNull RoundEditText extra,
      @NonNull TextView extraSize, @NonNull RadioButton female, @NonNull RadioButton male,
      @NonNull RoundEditText name, @NonNull RoundEditText number, @NonNull RoundEditText phNumber,
      @NonNull RadioGroup radioGroup, @NonNull RoundEditText relation, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.extra = extra;
    this.extraSize = extraSize;
    this.female = female;
    this.male = male;
    this.name = name;
    this.number = number;
    this.phNumber = phNumber;
    this.radioGroup = radioGroup;
    this.relation = relation;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent. Attaching afterwards with
    // addView lets bind always receive the layout root; a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.education_activity_guests_seated_add_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets each failed lookup jump straight to the error code with id already
    // naming the missing view, so no flag or per-view branch is needed.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView done = (RoundTextView) rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extra = (RoundEditText) rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extra_size;
      TextView extraSize = (TextView) rootView.findViewById(id);
      if (extraSize == null) {
        break missingId;
      }

      // female and male are looked up one by one like every other view. A missing button stops
      // binding even if radioGroup would have been found later.
      id = R.id.female;
      RadioButton female = (RadioButton) rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = (RadioButton) rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = (RoundEditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      RoundEditText number = (RoundEditText) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phNumber;
      RoundEditText phNumber = (RoundEditText) rootView.findViewById(id);
      if (phNumber == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relation;
      RoundEditText relation = (RoundEditText) rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      // The six text views are checked in numeric order. If text1 and text2 exist but text3 does
      // not, the break leaves id at R.id.text3, and text4 to text6 are never looked up.
      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = (TextView) rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      // The root view is cast here, not checked. A layout whose root is not a ConstraintLayout
      // throws ClassCastException only after all seventeen lookups succeed.
      return new EducationActivityGuestsSeatedAddGuestsBinding((ConstraintLayout) rootView, back,
          done, extra, extraSize, female, male, name, number, phNumber, radioGroup, relation,
          text1, text2, text3, text4, text5, text6);
    }
    // getResources turns the remembered id back into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
