/*
 * Gives typed access to the five named child views of R.layout.tool_dialog_happiness_plan. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * then pass the root to bind. bind looks up each child id in a fixed order. It either builds an
 * immutable binding or throws, naming the first id it could not find. No static state is kept, so
 * each inflate or bind call returns a new instance over whatever views the tree holds at that
 * moment.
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

/**
 * Binding class for layout file R.layout.tool_dialog_happiness_plan.
 */
public final class ToolDialogHappinessPlanBinding implements ViewBinding {
  /**
   * The exact view passed to bind, narrowed to ConstraintLayout. getRoot hands back this same
   * object, so callers attach or show it directly.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.cancel, while confirmButton below comes from R.id.certain. Field names and
   * layout ids differ, so renaming an id in the XML means editing the matching lookup in bind.
   */
  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final RoundEditText editText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to build an instance. bind has already checked every argument
   * for null.
   */
  private ToolDialogHappinessPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancelButton, @NonNull RoundTextView confirmButton,
      @NonNull RoundEditText editText, @NonNull TextView numberText, @NonNull TextView titleText) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.numberText = numberText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogHappinessPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // own layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappinessPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root and not the parent. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.tool_dialog_happiness_plan, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappinessPlanBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    missingId: {
      id = R.id.cancel;
      RoundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ToolDialogHappinessPlanBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, editText, numberText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringCipher.decryptString returns, followed by the resource name in
    // package:type/entry form.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
