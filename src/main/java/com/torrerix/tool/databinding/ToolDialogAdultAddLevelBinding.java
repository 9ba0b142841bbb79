/*
 * Wraps the tool_dialog_adult_add_level layout, holding four RoundTextViews, a RoundEditText, a
 * RoundCircleView and two TextViews under a ConstraintLayout root. Every inflate path ends in
 * bind, which looks up all eight ids in field order. It constructs the binding only if each lookup
 * succeeds and otherwise throws a NullPointerException naming the first missing id.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogAdultAddLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundEditText amount;

  @NonNull
  public final RoundCircleView container;

  @NonNull
  public final RoundTextView dis;

  @NonNull
  public final RoundTextView name;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RoundTextView title;

  /**
   * Private, so callers obtain instances only through inflate or bind, which guarantees that no
   * field is null.
   */
  private ToolDialogAdultAddLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundEditText amount,
      @NonNull RoundCircleView container, @NonNull RoundTextView dis,
      @NonNull RoundTextView name, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull RoundTextView title) {
    this.rootView = rootView;
    this.add = add;
    this.amount = amount;
    this.container = container;
    this.dis = dis;
    this.name = name;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogAdultAddLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root lacks parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogAdultAddLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params, and
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_dialog_adult_add_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogAdultAddLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order add, amount, container, dis, name, text1, text2, title, and the
      // first null stops the sequence.
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.amount;
      // Assigning to RoundEditText casts the found view, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      RoundEditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.container;
      RoundCircleView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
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

      id = R.id.title;
      RoundTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ToolDialogAdultAddLevelBinding((ConstraintLayout) rootView, add, amount, container,
          dis, name, text1, text2, title);
    }
    // For example, if add, amount and container resolve but dis does not, id is R.id.dis here, and
    // the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
