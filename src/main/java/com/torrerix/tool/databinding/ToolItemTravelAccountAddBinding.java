/*
 * Connects the tool_item_travel_account_add layout to typed fields close, icon, select and label.
 * The last three come from the ids iv, select and tv, so field names and ids do not always match.
 * inflate creates the tree and hands it to bind. bind returns the binding when all four views are
 * found, and otherwise throws with the resource name of the first missing one.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemTravelAccountAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView select;

  @NonNull
  public final TextView label;

  private ToolItemTravelAccountAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView icon, @NonNull RoundTextView select,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.select = select;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemTravelAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach happens after inflation. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tool_item_travel_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTravelAccountAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The view with id iv is exposed as icon; a layout change must keep that id, or this lookup
      // breaks out.
      id = R.id.iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.select;
      RoundTextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // The view with id tv is exposed as label.
      id = R.id.tv;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Valid only if the root element is a ConstraintLayout; another type throws
      // ClassCastException.
      return new ToolItemTravelAccountAddBinding((ConstraintLayout) rootView, close, icon, select,
          label);
    }
    // Names the first of close, iv, select or tv that was not found, in the order looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
