/*
 * Gives typed access to the views of the tool_item_save_money_can_adult_task layout:
 * RoundTextViews container and del, and a TextView date. The inflate overloads build the layout
 * and send its root to bind. bind looks up container, date and del in that order and returns a
 * binding only when all three are present.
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

public final class ToolItemSaveMoneyCanAdultTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView del;

  private ToolItemSaveMoneyCanAdultTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView date, @NonNull RoundTextView del) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.del = del;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemSaveMoneyCanAdultTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemSaveMoneyCanAdultTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_save_money_can_adult_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemSaveMoneyCanAdultTaskBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing id is reported by name.
    int id;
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

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ToolItemSaveMoneyCanAdultTaskBinding((ConstraintLayout) rootView, container, date,
          del);
    }
    // If date is missing, the break after its lookup leaves id at R.id.date. del is then never
    // looked up, and only date is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
