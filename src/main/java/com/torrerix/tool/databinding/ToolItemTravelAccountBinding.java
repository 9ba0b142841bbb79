/*
 * Connects the tool_item_travel_account layout, whose root is a RoundConstraintLayout, to fields
 * container, date, layout and money. inflate builds the tree and passes it to bind. bind looks up
 * the four children in order and either builds the binding or throws with the missing id's name.
 * The root and the child found under id layout are both RoundConstraintLayouts but are looked up
 * separately, so they are distinct references.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemTravelAccountBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView money;

  private ToolItemTravelAccountBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView date,
      @NonNull RoundConstraintLayout layout, @NonNull TextView money) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.layout = layout;
    this.money = money;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemTravelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attaching happens below. attachToParent true needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.tool_item_travel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTravelAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Found with findViewById on the root, so it is a separate view inside the tree, held apart
      // from rootView.
      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // The root element must be a RoundConstraintLayout; a plain ConstraintLayout root would fail
      // this cast.
      return new ToolItemTravelAccountBinding((RoundConstraintLayout) rootView, container, date,
          layout, money);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
