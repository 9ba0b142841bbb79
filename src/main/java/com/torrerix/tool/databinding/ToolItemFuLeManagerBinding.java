/*
 * Wraps the tool_item_fu_le_manager layout: a ConstraintLayout root holding seven TextViews (date,
 * height, low, sugar, text1, text2, text3) and a del RoundTextView. inflate inflates the layout
 * and passes its root to bind, which looks up the eight children in a fixed order and creates the
 * binding only when all are found. A missing child stops the lookup at once and throws a
 * NullPointerException naming that child, so a rename in the layout surfaces here rather than
 * later as a null field.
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

public final class ToolItemFuLeManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView sugar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null.
   */
  private ToolItemFuLeManagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull RoundTextView del, @NonNull TextView height, @NonNull TextView low,
      @NonNull TextView sugar, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.root = rootView;
    this.date = date;
    this.del = del;
    this.height = height;
    this.low = low;
    this.sugar = sugar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemFuLeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuLeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the layout root. When attachToParent is true, the root is
    // added as the last child of parent, which then must not be null.
    View root = inflater.inflate(R.layout.tool_item_fu_le_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuLeManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // The checks run date, del, height, low, sugar, text1, text2, text3. If low and text2 are both
    // missing, the break at low leaves id as R.id.low, and text2 is never looked up.
    missingId: {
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

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.low;
      TextView low = rootView.findViewById(id);
      if (low == null) {
        break missingId;
      }

      id = R.id.sugar;
      TextView sugar = rootView.findViewById(id);
      if (sugar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      return new ToolItemFuLeManagerBinding((ConstraintLayout) rootView, date, del, height, low,
          sugar, text1, text2, text3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
    .concat(missingId));
  }
}
