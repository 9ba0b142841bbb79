/*
 * Gives typed access to the views of the tool_item_travel_account_computer layout, under a
 * ConstraintLayout root. The field icon is the ImageView with id iv, and number is the
 * RoundTextView with id number. Both inflate overloads pass the inflated root to bind, which finds
 * each child once and throws if any is absent.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemTravelAccountComputerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView number;

  private ToolItemTravelAccountComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RoundTextView number) {
    this.root = rootView;
    this.icon = icon;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemTravelAccountComputerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelAccountComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params but still
    // returns the layout root itself. addView then attaches it on request, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tool_item_travel_account_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTravelAccountComputerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, and iv is checked before number, so a break reports the first
    // view not found.
    missingId: {
      id = R.id.iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number;
      RoundTextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ToolItemTravelAccountComputerBinding((ConstraintLayout) rootView, icon, number);
    }
    // The exception message is built by appending the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
				.concat(missingId));
  }
}
