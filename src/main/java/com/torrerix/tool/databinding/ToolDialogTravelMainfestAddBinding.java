/*
 * Wraps the inflated tool_dialog_travel_mainfest_add layout so callers reach its root and six
 * child views through typed final fields instead of repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind finds each child by id and only then calls the private
 * constructor. Because bind throws when any child is absent, a returned instance has every field
 * set.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogTravelMainfestAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only through bind, and each reference is stored once and never
   * reassigned.
   */
  private ToolDialogTravelMainfestAddBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RoundTextView cancel, @NonNull RoundTextView certain, @NonNull RoundEditText edit,
      @NonNull TextView textNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancel = cancel;
    this.certain = certain;
    this.edit = edit;
    this.textNumber = textNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogTravelMainfestAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogTravelMainfestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the inflated root's layout
    // parameters. Attaching is done separately below, which means bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.tool_dialog_travel_mainfest_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogTravelMainfestAddBinding bind(@NonNull View rootView) {
    // Stops at the first child view missing from the layout and reports its id.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ToolDialogTravelMainfestAddBinding((ConstraintLayout) rootView, bg, cancel,
          certain, edit, textNumber, title);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing title view yields a message ending in the resource name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
