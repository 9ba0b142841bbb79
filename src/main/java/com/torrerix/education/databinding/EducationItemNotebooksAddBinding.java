/*
 * Caches the views of the education_item_notebooks_add layout, whose root is a
 * RoundConstraintLayout holding the ImageView itemAdd. The root is exposed twice, as getRoot and
 * as addRoot, both the same object. bind looks up only itemAdd, so only that view's absence can
 * make it throw.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemNotebooksAddBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * Same object as root, set from the root view itself rather than found by id.
   */
  @NonNull
  public final RoundConstraintLayout addRoot;

  @NonNull
  public final ImageView itemAdd;

  private EducationItemNotebooksAddBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout addRoot, @NonNull ImageView itemAdd) {
    this.root = rootView;
    this.addRoot = addRoot;
    this.itemAdd = itemAdd;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemNotebooksAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemNotebooksAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView attaches the root when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_notebooks_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemNotebooksAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for addRoot; the cast throws ClassCastException if the root is not a
      // RoundConstraintLayout. That also keeps id unassigned until itemAdd's lookup, which is the
      // only break.
      RoundConstraintLayout addRoot = (RoundConstraintLayout) rootView;

      id = R.id.itemAdd;
      ImageView itemAdd = rootView.findViewById(id);
      if (itemAdd == null) {
        break missingId;
      }

      return new EducationItemNotebooksAddBinding((RoundConstraintLayout) rootView, addRoot,
          itemAdd);
    }
    // Reached only when itemAdd is missing, so the message ends with the itemAdd resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
