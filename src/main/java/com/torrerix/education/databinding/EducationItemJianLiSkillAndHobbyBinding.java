/*
 * Binds the education_item_jian_li_skill_and_hobby layout, rooted at a ConstraintLayout, to a
 * holder with two required children: a RoundTextView and an EditText. Both inflate overloads
 * funnel into bind. bind checks the children in a fixed order, container first and edit second,
 * and throws naming whichever is missing first. The holder is built only when both are found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemJianLiSkillAndHobbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final EditText edit;

  private EducationItemJianLiSkillAndHobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull EditText edit) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJianLiSkillAndHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJianLiSkillAndHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false for attach lets the inflater size the root from parent's layout
    // parameters while leaving the add step to addView below. The one-argument overload passes
    // null and false, so its root gets no parent.
    View root = inflater.inflate(R.layout.education_item_jian_li_skill_and_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJianLiSkillAndHobbyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // If both views were missing, the exception names container, because the block is left
      // before id is reassigned here.
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      return new EducationItemJianLiSkillAndHobbyBinding((ConstraintLayout) rootView, container,
          edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
