/*
 * Exposes the tool_item_money_book1 layout: a ConstraintLayout root holding a LinearLayout named
 * container and three RoundTextViews named date, receive and send. inflate creates the tree and
 * defers to bind. bind finds the four children in that order and fails on the first one missing.
 * The resulting object only carries final references to these views.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemMoneyBook1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final RoundTextView receive;

  @NonNull
  public final RoundTextView send;

  private ToolItemMoneyBook1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundTextView date, @NonNull RoundTextView receive,
      @NonNull RoundTextView send) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.receive = receive;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemMoneyBook1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root has no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemMoneyBook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the call returns this layout's root. Adding to parent is then
    // done manually when it is asked for.
    View root = inflater.inflate(R.layout.tool_item_money_book1, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemMoneyBook1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.receive;
      RoundTextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.send;
      RoundTextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a tree with a different top view throws
      // ClassCastException.
      return new ToolItemMoneyBook1Binding((ConstraintLayout) rootView, container, date, receive,
          send);
    }
    // Only the break paths get here, with id set to the failed lookup. For instance, a tree
    // lacking receive reports R.id.receive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
