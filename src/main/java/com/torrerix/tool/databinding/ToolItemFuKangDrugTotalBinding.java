/*
 * Binds the tool_item_fu_kang_drug_total layout, a RoundConstraintLayout root with TextViews date,
 * text and time and a RoundTextView state. inflate produces the tree and hands it to bind, which
 * finds each child by id in field order. The binding exists only when all four are present, and a
 * missing one throws with its resource name in the message.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * A view binding class for the layout tool_item_fu_kang_drug_total.xml.
 */
public final class ToolItemFuKangDrugTotalBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView state;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ToolItemFuKangDrugTotalBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView date, @NonNull RoundTextView state, @NonNull TextView text,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.state = state;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFuKangDrugTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuKangDrugTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params; the attach step
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_fu_kang_drug_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuKangDrugTotalBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here, skipping both later lookups and the constructor; id keeps the
    // failing value.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.state;
      // A view under state that is not a RoundTextView fails here with a ClassCastException.
      RoundTextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast fails unless the layout root is a RoundConstraintLayout.
      return new ToolItemFuKangDrugTotalBinding((RoundConstraintLayout) rootView, date, state, text,
          time);
    }
    // If time alone is missing, id is R.id.time, so the message ends with a name ending in
    // id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
