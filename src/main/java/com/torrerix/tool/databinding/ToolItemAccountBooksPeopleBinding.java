/*
 * Binds the tool_item_account_books_people layout, with a ConstraintLayout root, to three typed
 * fields: a RoundTextView and two TextViews. Inflation and binding follow a fixed path: inflate
 * builds the view tree, then bind resolves each child by id and either builds the binding or
 * throws.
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

public final class ToolItemAccountBooksPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView firstName;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ToolItemAccountBooksPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView firstName, @NonNull TextView money, @NonNull TextView name) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.money = money;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemAccountBooksPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemAccountBooksPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_account_books_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemAccountBooksPeopleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go first_name, money, name, and the first null breaks here with id still set to
    // that view's id. If name alone is absent, id equals R.id.name when the exception is built.
    missingId: {
      id = R.id.first_name;
      RoundTextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ToolItemAccountBooksPeopleBinding((ConstraintLayout) rootView, firstName, money,
          name);
    }
    // The message ends with the resource name of the id that failed, not with the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
