/*
 * Exposes the two children of the tool_dialog_warn_company layout, the content TextView and the
 * yes RoundTextView, as final fields of a holder built by bind. The inflate overloads only create
 * the view tree and pass it on, so every instance comes from a successful bind over a
 * ConstraintLayout root.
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

public final class ToolDialogWarnCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView yes;

  private ToolDialogWarnCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.content = content;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogWarnCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogWarnCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the layout's
    // own root, which is what bind and its ConstraintLayout cast expect.
    View root = inflater.inflate(R.layout.tool_dialog_warn_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogWarnCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first child view missing from the layout and reports its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new ToolDialogWarnCompanyBinding((ConstraintLayout) rootView, content, yes);
    }
    // With content found but yes absent, id equals R.id.yes here, and the exception text ends with
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
