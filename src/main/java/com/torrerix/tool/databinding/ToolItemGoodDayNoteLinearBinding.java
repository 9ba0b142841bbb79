/*
 * Binds the tool_item_good_day_note_linear layout, whose root is a RoundConstraintLayout holding
 * two text views. inflate builds the tree and passes it to bind. bind finds days, then name, by id
 * and throws a NullPointerException naming the first one missing.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemGoodDayNoteLinearBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView name;

  private ToolItemGoodDayNoteLinearBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView days, @NonNull TextView name) {
    this.root = rootView;
    this.days = days;
    this.name = name;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemGoodDayNoteLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGoodDayNoteLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root, not the parent, since attachToRoot is false; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tool_item_good_day_note_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGoodDayNoteLinearBinding bind(@NonNull View rootView) {
    int id;
    // If days is missing, name is never looked up and id stays R.id.days for the message.
    missingId: {
      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Casting the root to RoundConstraintLayout throws ClassCastException if the layout's root
      // type changes.
      return new ToolItemGoodDayNoteLinearBinding((RoundConstraintLayout) rootView, days, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
