/*
 * Connects the inflated tool_item_save_money_can_task layout to typed view fields. inflate builds
 * the view tree and passes its root to bind. bind looks up five child views by id and either
 * returns a binding that holds them with the root, or throws a NullPointerException naming the
 * first id it could not find. Every field is final and set once in the constructor, so a binding
 * always refers to the tree it was built from and never looks it up again.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemSaveMoneyCanTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final RoundTextView giveUp;

  @NonNull
  public final TextView level;

  private ToolItemSaveMoneyCanTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView date, @NonNull RoundTextView finish,
      @NonNull RoundTextView giveUp, @NonNull TextView level) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.finish = finish;
    this.giveUp = giveUp;
    this.level = level;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemSaveMoneyCanTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout params declared on the layout's root element are not
    // applied; use the three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemSaveMoneyCanTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that attaching is done by hand below, while a non-null parent
    // still supplies the layout params. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.tool_item_save_money_can_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemSaveMoneyCanTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order: container, date, finish, giveUp, level. id is reassigned
    // before each one, so when several views are missing, the error names the first of them in
    // this order.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.giveUp;
      RoundTextView giveUp = rootView.findViewById(id);
      if (giveUp == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ToolItemSaveMoneyCanTaskBinding((ConstraintLayout) rootView, container, date,
          finish, giveUp, level);
    }
    // Turns the numeric id into its full resource name, of the form package:id/date, so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
