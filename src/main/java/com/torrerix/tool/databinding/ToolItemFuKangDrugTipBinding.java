/*
 * Binds the tool_item_fu_kang_drug_tip layout, a ConstraintLayout root with TextViews date, text
 * and time and a RoundTextView del. inflate builds the tree and passes it to bind, which looks up
 * all four children in order and constructs the binding only when each is found. Otherwise it
 * throws an exception naming the first missing id.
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

/**
 * A view binding class for the layout tool_item_fu_kang_drug_tip.xml.
 */
public final class ToolItemFuKangDrugTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ToolItemFuKangDrugTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull RoundTextView del, @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.del = del;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFuKangDrugTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuKangDrugTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it is added by hand
    // and must be non-null.
    View root = inflater.inflate(R.layout.tool_item_fu_kang_drug_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuKangDrugTipBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at the throw it still holds the one that returned
    // null.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.del;
      // The typed assignment casts implicitly; a view under del that is not a RoundTextView throws
      // a ClassCastException.
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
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

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ToolItemFuKangDrugTipBinding((ConstraintLayout) rootView, date, del, text, time);
    }
    // Turns the failed id into its readable package:type/entry name for the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
