/*
 * Wraps the single-view layout tool_item_money_record_date, whose root is itself the bound
 * RoundTextView, so getRoot and text return the same object. inflate builds the view and, when
 * asked, adds it to parent before handing it to bind.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemMoneyRecordDateBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView text;

  private ToolItemMoneyRecordDateBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemMoneyRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemMoneyRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_money_record_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemMoneyRecordDateBinding bind(@NonNull View rootView) {
    // Null is rejected with an explicit NullPointerException before the casts below run.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decryptString(""));
    }
    RoundTextView rootView_ = (RoundTextView) rootView;

    // No child lookup happens: the root is cast twice, and a root that is not a RoundTextView
    // throws ClassCastException at the first cast.
    RoundTextView text = (RoundTextView) rootView;

    return new ToolItemMoneyRecordDateBinding(rootView_, text);
  }
}
