/*
 * Gives typed access to each row of the education_item_guests layout: a ConstraintLayout root with
 * a checkbox, a cancel image, a RoundTextView container, text views for name, number and relation,
 * and a SlideLayout. Both inflate overloads build the tree and delegate to bind. bind searches the
 * seven children in a fixed order and builds the holder only when every one is present. Otherwise
 * it throws with the resource name of the first child that is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox box;

  /**
   * cancel is bound from the resource id cancle, and the constructor parameter keeps that
   * spelling.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView relation;

  /**
   * slideLayout is the SlideLayout from the com.d.lib.slidelayout library, found by the id
   * slideLayout like any other child.
   */
  @NonNull
  public final SlideLayout slideLayout;

  /**
   * The constructor is private, so instances come only from bind, after all seven lookups have
   * succeeded.
   */
  private EducationItemGuestsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox box,
      @NonNull ImageView cancle, @NonNull RoundTextView container, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView relation, @NonNull SlideLayout slideLayout) {
    this.root = rootView;
    this.box = box;
    this.cancel = cancle;
    this.container = container;
    this.name = name;
    this.number = number;
    this.relation = relation;
    this.slideLayout = slideLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so no container supplies the root's layout parameters and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then adding the view, keeps the parent's layout parameters
    // while bind still receives the row root.
    View root = inflater.inflate(R.layout.education_item_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGuestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run box, cancle, container, name, number, relation, slideLayout. If name and
      // number are both absent, the break happens at name, so only name is reported and number is
      // never searched.
      id = R.id.box;
      CheckBox box = rootView.findViewById(id);
      if (box == null) {
        break missingId;
      }

      id = R.id.cancle;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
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

      id = R.id.slideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported before a wrong root type.
      return new EducationItemGuestsBinding((ConstraintLayout) rootView, box, cancel, container,
          name, number, relation, slideLayout);
    }
    // id holds the id whose lookup broke the chain, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
