/*
 * Binds the diet-plan diet item layout: a ConstraintLayout root with a RoundImageView and a
 * TextView, exposed as image and name. inflate creates the view tree and calls bind. bind resolves
 * both children before building the binding, so a returned binding always holds non-null views.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemPregnancyDietPlanDietBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  private ToolItemPregnancyDietPlanDietBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemPregnancyDietPlanDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemPregnancyDietPlanDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. It is added to parent afterwards only when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tool_item_pregnancy_diet_plan_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemPregnancyDietPlanDietBinding bind(@NonNull View rootView) {
    int id;
    // img is checked before name, and whichever lookup fails first leaves its id in id for the
    // throw below. A layout missing both reports img.
    missingId: {
      id = R.id.img;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ToolItemPregnancyDietPlanDietBinding((ConstraintLayout) rootView, image, name);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
