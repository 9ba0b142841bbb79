/*
 * Caches the views of the education_item_learn_plan layout: a ConstraintLayout root and two
 * RoundTextViews, selectBg and itemTv. Both inflate overloads build the tree and pass its root to
 * bind, which resolves both children once and checks that each exists.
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

public final class EducationItemLearnPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the item_select_bg id, so the field name does not match the layout id.
   */
  @NonNull
  public final RoundTextView selectBg;

  @NonNull
  public final RoundTextView itemTv;

  private EducationItemLearnPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemSelectBg, @NonNull RoundTextView itemTv) {
    this.root = rootView;
    this.selectBg = itemSelectBg;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // container. addView then attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.education_item_learn_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemLearnPlanBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first child not found, with id still set to that child. The
    // resource name of id ends the NullPointerException message, so a missing item_select_bg is
    // reported even if item_tv is also absent.
    missingId: {
      id = R.id.item_select_bg;
      RoundTextView itemSelectBg = rootView.findViewById(id);
      if (itemSelectBg == null) {
        break missingId;
      }

      id = R.id.item_tv;
      RoundTextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      return new EducationItemLearnPlanBinding((ConstraintLayout) rootView, itemSelectBg, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
