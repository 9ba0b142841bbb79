/*
 * Wraps the view tree of the tool_view_good_day_note layout, exposing ten typed child views:
 * several TextViews, image views, a RoundTextView, a rounded container and a RecyclerView. inflate
 * builds the tree from the layout resource and hands its root to bind. bind finds each child by
 * id, stops at the first one missing, and otherwise passes them all to the private constructor.
 * The resulting fields are final, and bind, not the caller, guarantees that none of them is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewGoodDayNoteBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; it is the view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView days;

  @NonNull
  public final RoundTextView doc;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final ImageView manager;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundConstraintLayout onTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind once all ten lookups succeed.
   */
  private ToolViewGoodDayNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull TextView date, @NonNull TextView days, @NonNull RoundTextView doc,
      @NonNull ImageView emp, @NonNull ImageView manager, @NonNull TextView name,
      @NonNull RoundConstraintLayout onTop, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.date = date;
    this.days = days;
    this.doc = doc;
    this.emp = emp;
    this.manager = manager;
    this.name = name;
    this.onTop = onTop;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ToolViewGoodDayNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewGoodDayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which is what bind needs. The parent,
    // if given, only supplies layout params, and attaching happens below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tool_view_good_day_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewGoodDayNoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block keeps id equal to the last id tried, so a break carries the missing view's
    // id out of the block. For example, if add, date, days and doc are found but emp is not, id is
    // R.id.emp and the later views are never searched.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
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

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.manager;
      ImageView manager = rootView.findViewById(id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // onTop is read as a RoundConstraintLayout; a view of another type under this id would throw
      // ClassCastException at this assignment.
      id = R.id.onTop;
      RoundConstraintLayout onTop = rootView.findViewById(id);
      if (onTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; with any other root, bind throws
      // ClassCastException even though every child was found.
      return new ToolViewGoodDayNoteBinding((ConstraintLayout) rootView, add, date, days, doc, emp,
          manager, name, onTop, recycler, title);
    }
    // The failed id is converted to its full resource name, which ends the exception message so
    // the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
.concat(missingId));
  }
}
