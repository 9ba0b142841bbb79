/*
 * Gives typed, named access to every view of the education_guests_seated_add_event layout, so
 * callers don't have to look views up one by one. inflate and inflateWithParent inflate the layout
 * and pass its root to bind. bind is the only caller of the private constructor. It looks up each
 * required child by id in a fixed order and throws NullPointerException on the first one it cannot
 * find. All fields are set once at construction and never reassigned, so a binding instance always
 * refers to one inflated view tree.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationGuestsSeatedAddEventBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed through getRoot; it is the same object that was
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up under R.id.asd, so renaming this field does not change which view it binds; changing
   * the id in the layout does.
   */
  @NonNull
  public final RoundEditText asdEdit;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView click;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final RoundTextView done;

  @NonNull
  public final RoundTextView eatting;

  @NonNull
  public final RoundEditText extra;

  @NonNull
  public final TextView extraSize;

  @NonNull
  public final RoundLinearLayout liner;

  @NonNull
  public final RoundEditText location;

  @NonNull
  public final TextView locationSize;

  @NonNull
  public final RoundTextView marrige;

  @NonNull
  public final RoundTextView meeting;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final TextView nameSize;

  @NonNull
  public final RoundTextView other;

  @NonNull
  public final RoundTextView study;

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

  @NonNull
  public final RoundTextView theme;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling here.
   */
  private EducationGuestsSeatedAddEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText asdEdit, @NonNull ImageView back, @NonNull ImageView click,
      @NonNull RoundTextView date, @NonNull RoundTextView done, @NonNull RoundTextView eatting,
      @NonNull RoundEditText extra, @NonNull TextView extraSize,
      @NonNull RoundLinearLayout liner, @NonNull RoundEditText location,
      @NonNull TextView locationSize, @NonNull RoundTextView marrige,
      @NonNull RoundTextView meeting, @NonNull RoundEditText name, @NonNull TextView nameSize,
      @NonNull RoundTextView other, @NonNull RoundTextView study, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull RoundTextView theme) {
    this.root = rootView;
    this.asdEdit = asdEdit;
    this.back = back;
    this.click = click;
    this.date = date;
    this.done = done;
    this.eatting = eatting;
    this.extra = extra;
    this.extraSize = extraSize;
    this.liner = liner;
    this.location = location;
    this.locationSize = locationSize;
    this.marrige = marrige;
    this.meeting = meeting;
    this.name = name;
    this.nameSize = nameSize;
    this.other = other;
    this.study = study;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.theme = theme;
  }

  /**
   * Returns the stored root rather than searching again, so repeated calls cost nothing and always
   * give the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root element have nothing to
   * resolve against; callers needing them should use inflateWithParent.
   */
  @NonNull
  public static EducationGuestsSeatedAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static EducationGuestsSeatedAddEventBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the new view, and bind needs the layout's own root. Attaching is done by hand
    // afterwards when requested.
    View root = inflater.inflate(R.layout.education_guests_seated_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that are
    // now in the parent.
    return EducationGuestsSeatedAddEventBinding.bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, such as a view inflated elsewhere.
   * Lookups run in declaration order, and the first failure stops the search, so the error names
   * only one missing view even if several are absent.
   */
  @NonNull
  public static EducationGuestsSeatedAddEventBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.asd;
      RoundEditText asdEdit = rootView.findViewById(id);
      if (asdEdit == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.click;
      ImageView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.eatting;
      RoundTextView eatting = rootView.findViewById(id);
      if (eatting == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extra_size;
      TextView extraSize = rootView.findViewById(id);
      if (extraSize == null) {
        break missingId;
      }

      id = R.id.liner;
      RoundLinearLayout liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.location;
      RoundEditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_size;
      TextView locationSize = rootView.findViewById(id);
      if (locationSize == null) {
        break missingId;
      }

      id = R.id.marrige;
      RoundTextView marrige = rootView.findViewById(id);
      if (marrige == null) {
        break missingId;
      }

      id = R.id.meeting;
      RoundTextView meeting = rootView.findViewById(id);
      if (meeting == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_size;
      TextView nameSize = rootView.findViewById(id);
      if (nameSize == null) {
        break missingId;
      }

      id = R.id.other;
      RoundTextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.study;
      RoundTextView study = rootView.findViewById(id);
      if (study == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.theme;
      RoundTextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // fails here with ClassCastException rather than the NullPointerException below.
      return new EducationGuestsSeatedAddEventBinding((ConstraintLayout) rootView, asdEdit, back,
          click, date, done, eatting, extra, extraSize, liner, location, locationSize, marrige,
          meeting, name, nameSize, other, study, text1, text2, text3, text4, text5, text6, theme);
    }
    // getResourceName gives the full package:type/entry name of the id recorded at the failed
    // lookup. For example, a missing name_size view leaves id at R.id.name_size, and that name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
