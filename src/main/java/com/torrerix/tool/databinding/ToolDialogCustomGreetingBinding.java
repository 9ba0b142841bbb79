/*
 * Binds the no, title and yes views of the tool_dialog_custom_greeting layout to the fields
 * noButton, title and yesButton. Callers inflate the layout through one of the inflate methods, or
 * pass an existing root to bind. bind resolves each id in a fixed order and throws a
 * NullPointerException carrying the resource name of the first id it cannot find. The root must be
 * a ConstraintLayout.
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

public final class ToolDialogCustomGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView noButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView yesButton;

  private ToolDialogCustomGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView noButton, @NonNull TextView title, @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogCustomGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout params, so the caller decides where
    // and how the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogCustomGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params. Attaching to it is left to the
    // check below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.tool_dialog_custom_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogCustomGreetingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The search order is no, title, yes. id always holds the id of the view being looked up, so a
    // break carries the right id out of the block.
    missingId: {
      id = R.id.no;
      RoundTextView noButton = (RoundTextView) rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = (RoundTextView) rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The returned binding holds the root and the three views together. The root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ToolDialogCustomGreetingBinding((ConstraintLayout) rootView, noButton, title,
          yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
