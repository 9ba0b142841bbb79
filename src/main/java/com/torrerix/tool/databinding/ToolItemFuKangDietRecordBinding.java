/*
 * Binds the tool_item_fu_kang_diet_record layout, a ConstraintLayout root holding a
 * RoundConstraintLayout container, a RoundImageView diet, an ImageView emp, a TextView text and a
 * plain View. inflate builds the tree and calls bind, which fetches the five children in field
 * order and creates the binding only after all are found. The first absent id ends the lookups
 * with a NullPointerException naming it.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * A view binding class for the layout tool_item_fu_kang_diet_record.xml.
 */
public final class ToolItemFuKangDietRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundImageView diet;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final TextView text;

  /**
   * Typed only as View, so any widget under this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ToolItemFuKangDietRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull RoundImageView diet,
      @NonNull ImageView emp, @NonNull TextView text, @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.diet = diet;
    this.emp = emp;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFuKangDietRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuKangDietRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the new root its layout params; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.tool_item_fu_kang_diet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuKangDietRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the failed lookup; later ids are never checked.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.diet;
      RoundImageView diet = rootView.findViewById(id);
      if (diet == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast applies here, so this lookup fails only on absence, not on a type mismatch.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException unless the layout root is a ConstraintLayout.
      return new ToolItemFuKangDietRecordBinding((ConstraintLayout) rootView, container, diet, emp,
          text, view);
    }
    // Converts the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
