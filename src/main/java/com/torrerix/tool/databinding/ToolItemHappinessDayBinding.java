/*
 * Binds the views of the tool_item_happiness_day layout to typed fields: a RoundConstraintLayout
 * root, a nested RoundConstraintLayout, a SlideLayout, a RoundTextView and three TextViews. Both
 * inflate overloads route to bind, which resolves the six child ids in a fixed order and builds
 * the instance only when all of them are found, so every field is non-null.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolItemHappinessDayBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundTextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final SlideLayout slideLayout;

  private ToolItemHappinessDayBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull RoundTextView deleteText, @NonNull TextView editText,
      @NonNull RoundConstraintLayout layout, @NonNull TextView otherText,
      @NonNull SlideLayout slideLayout) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.layout = layout;
    this.otherText = otherText;
    this.slideLayout = slideLayout;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappinessDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappinessDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens on the next lines
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_happiness_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappinessDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order date, delete, edit, layout, other, slideLayout; only the first
      // missing one is reported, so fixing it may reveal the next.
      id = R.id.date;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView deleteText = (RoundTextView) rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView editText = (TextView) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout;
      // findViewById also checks the view it is called on, so this lookup would return rootView
      // itself if the root carried R.id.layout.
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.other;
      TextView otherText = (TextView) rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = (SlideLayout) rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RoundConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ToolItemHappinessDayBinding((RoundConstraintLayout) rootView, dateText, deleteText,
          editText, layout, otherText, slideLayout);
    }
    // getResourceName turns the failing id into its full package:type/name form, which is appended
    // to the string returned by StringDecoder to make the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("")
            .concat(missingId));
  }
}
