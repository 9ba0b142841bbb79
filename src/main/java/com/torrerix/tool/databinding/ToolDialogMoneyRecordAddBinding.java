/*
 * Holds typed references to the views of the tool_dialog_money_record_add layout so callers need
 * no lookups of their own. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up the button, edit field and title in that order and returns an instance only when all
 * three are found. Otherwise it throws a NullPointerException naming the first id that was
 * missing.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogMoneyRecordAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final TextView title;

  private ToolDialogMoneyRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull RoundEditText edit, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.edit = edit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogMoneyRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogMoneyRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here; the view is
    // added just below instead, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_dialog_money_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogMoneyRecordAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it holds the id that failed; if btn is
    // found but edit is not, the message names R.id.edit.
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ToolDialogMoneyRecordAddBinding((ConstraintLayout) rootView, btn, edit, title);
    }
    // getResourceName gives the full package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
