/*
 * Holds typed references to the views of the tool_activity_good_day_note layout, so callers reach
 * them without repeated lookups. The inflate overloads build the view tree from that layout,
 * optionally attach it to a parent, and pass the root to bind. bind finds each of the eleven child
 * views by id and either returns an instance holding all of them or throws. The constructor is
 * private, so instances come only from inflate or bind and never hold a null view.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityGoodDayNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's outermost
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView bg;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView days;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final RoundTextView name;

  @NonNull
  public final TextView permission;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RoundTextView toTop;

  private ToolActivityGoodDayNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RoundTextView bg, @NonNull RoundConstraintLayout container, @NonNull TextView date,
      @NonNull TextView days, @NonNull RoundTextView del, @NonNull ImageView edit,
      @NonNull RoundTextView name, @NonNull TextView permission, @NonNull RoundTextView save,
      @NonNull RoundTextView toTop) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.container = container;
    this.date = date;
    this.days = days;
    this.del = del;
    this.edit = edit;
    this.name = name;
    this.permission = permission;
    this.save = save;
    this.toTop = toTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityGoodDayNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityGoodDayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while leaving attachment to the next step lets the inflater give the
    // root layout params that match the parent's type. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.tool_activity_good_day_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityGoodDayNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break out of this labeled block leaves id
    // naming the first view that was not found. The order of these lookups decides which view is
    // reported when several are missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundTextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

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

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toTop;
      RoundTextView toTop = rootView.findViewById(id);
      if (toTop == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ToolActivityGoodDayNoteBinding((ConstraintLayout) rootView, back, bg, container,
          date, days, del, edit, name, permission, save, toTop);
    }
    // For example, if back is found but bg is not, id still holds R.id.bg here, and
    // getResourceName turns it into a name of the form package:id/bg that ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
