/*
 * Binds the tool_item_fu_kang_diet_helper layout: a plain ConstraintLayout root with a
 * RoundImageView img, a TextView name and a RoundTextView tip. Either inflate overload produces
 * the tree and calls bind, which finds the three children by id in that order. The binding is
 * built only when all are present, and a missing one raises an exception that names it.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * A view binding class for the layout tool_item_fu_kang_diet_helper.xml.
 */
public final class ToolItemFuKangDietHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView tip;

  private ToolItemFuKangDietHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView img, @NonNull TextView name, @NonNull RoundTextView tip) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFuKangDietHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuKangDietHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it shape the layout params; addView below is the
    // only attach step.
    View root = inflater.inflate(R.layout.tool_item_fu_kang_diet_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuKangDietHelperBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the constructor, so no binding with a null field can be made.
    missingId: {
      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tip;
      // The assignment also casts; a view under tip of another type throws a ClassCastException.
      RoundTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ToolItemFuKangDietHelperBinding((ConstraintLayout) rootView, img, name, tip);
    }
    // For a missing name view, id is R.id.name, and its resource name ends in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
