/*
 * Wraps the tool_item_gashapon_machine_history layout, giving typed access to its two round text
 * views and its round image view. inflate creates the tree and passes its root to bind. bind finds
 * each child by id in a fixed order (down, img, review) and throws a NullPointerException naming
 * the first id missing.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemGashaponMachineHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView down;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RoundTextView review;

  private ToolItemGashaponMachineHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView down, @NonNull RoundImageView img, @NonNull RoundTextView review) {
    this.root = rootView;
    this.down = down;
    this.img = img;
    this.review = review;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemGashaponMachineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGashaponMachineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the item root itself rather than the parent; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.tool_item_gashapon_machine_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGashaponMachineHistoryBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the id whose lookup returned null; getResourceName below turns it
    // into a readable name for the exception message.
    missingId: {
      id = R.id.down;
      RoundTextView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.review;
      RoundTextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ToolItemGashaponMachineHistoryBinding((ConstraintLayout) rootView, down, img,
          review);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
