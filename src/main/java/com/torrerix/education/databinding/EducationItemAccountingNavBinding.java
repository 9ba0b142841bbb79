/*
 * Binds the education_item_accounting_nav layout, exposing its RoundTextView label beside the
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which returns a binding
 * when the label is found and otherwise throws with that id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemAccountingNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView label;

  private EducationItemAccountingNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemAccountingNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemAccountingNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_accounting_nav, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the view was inflated detached, so it is added
      // here as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemAccountingNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      RoundTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new EducationItemAccountingNavBinding((ConstraintLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
