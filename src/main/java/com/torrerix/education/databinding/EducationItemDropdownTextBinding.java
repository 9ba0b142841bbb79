/*
 * Binds the dropdown text item layout, whose only tracked child is the TextView label. inflate
 * builds the root and calls bind, which looks up label and constructs the binding, or throws when
 * label is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * A view binding class for the layout {@link R.layout#education_item_dropdown_text}.
 */
public final class EducationItemDropdownTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView label;

  private EducationItemDropdownTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label) {
    this.root = rootView;
    this.label = label;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemDropdownTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemDropdownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not parent, is returned; parent is added to only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_dropdown_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemDropdownTextBinding bind(@NonNull View rootView) {
    int id;
    // With a single child there is one exit from the block: a missing label leaves id at
    // R.id.label, and the exception names it.
    missingId: {
      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new EducationItemDropdownTextBinding((ConstraintLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
    .concat(missingId));
  }
}
