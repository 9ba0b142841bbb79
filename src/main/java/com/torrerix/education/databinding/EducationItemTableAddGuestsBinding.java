/*
 * Binds the views of the education_item_table_add_guests layout to typed final fields. Inflate
 * builds the view tree from that layout and passes its root to bind. Bind finds each required
 * child by id and gives them, with the root cast to ConstraintLayout, to the private constructor,
 * so the references are set once and never change.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemTableAddGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView relation;

  private EducationItemTableAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RoundTextView container, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView relation) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.name = name;
    this.number = number;
    this.relation = relation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attach stays false
    // so that the returned view is the layout root and not the parent, and the attaching is done
    // below.
    View root = inflater.inflate(R.layout.education_item_table_add_guests, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemTableAddGuestsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.relation;
      TextView relation = rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new EducationItemTableAddGuestsBinding((ConstraintLayout) rootView, checkBox, container,
          name, number, relation);
    }
    // id still holds the lookup that failed. For example, if box was found but container was not,
    // the message names container. getResourceName returns the package:type/entry form and throws
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
