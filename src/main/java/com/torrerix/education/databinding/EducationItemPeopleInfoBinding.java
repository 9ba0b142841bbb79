/*
 * Turns the education_item_people_info layout into one object with typed fields. inflate builds
 * the view tree from that layout and passes its root to bind. bind finds four TextViews by id and
 * stores them with the root. bind can also be called on a view tree that was inflated elsewhere.
 * Every lookup must succeed before an instance is built, so a caller gets either all fields filled
 * or a NullPointerException that names the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemPeopleInfoBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot. bind casts the given view to RoundConstraintLayout, so
   * a layout with a different top element fails with a ClassCastException.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView relation;

  private EducationItemPeopleInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView gender, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView relation) {
    this.rootView = rootView;
    this.gender = gender;
    this.name = name;
    this.number = number;
    this.relation = relation;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view unattached. The addView below attaches it only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_people_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemPeopleInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both tvName and tvRelation are missing, only tvName is
      // reported, because the block is left at the first null.
      id = R.id.tvGender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView relation = rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      return new EducationItemPeopleInfoBinding((RoundConstraintLayout) rootView, gender, name,
          number, relation);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
