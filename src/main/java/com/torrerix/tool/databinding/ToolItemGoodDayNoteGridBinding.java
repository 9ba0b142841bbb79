/*
 * Gives typed access to the five child views of the tool_item_good_day_note_grid layout under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves
 * container, date, days, doc and name by id in that order, and returns a binding only when all are
 * found. The first missing id ends binding with a NullPointerException carrying its resource name,
 * so the layout and this class must change together.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemGoodDayNoteGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Unlike the root field, this is a RoundConstraintLayout child found by R.id.container.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView days;

  @NonNull
  public final RoundTextView doc;

  @NonNull
  public final TextView name;

  private ToolItemGoodDayNoteGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView date, @NonNull TextView days,
      @NonNull RoundTextView doc, @NonNull TextView name) {
    this.root = rootView;
    this.container = container;
    this.date = date;
    this.days = days;
    this.doc = doc;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemGoodDayNoteGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGoodDayNoteGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root for bind; parent only supplies layout
    // params unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.tool_item_good_day_note_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGoodDayNoteGridBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so the error path after the block can name it.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.doc;
      RoundTextView doc = rootView.findViewById(id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a ConstraintLayout root.
      return new ToolItemGoodDayNoteGridBinding((ConstraintLayout) rootView, container, date, days,
          doc, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
