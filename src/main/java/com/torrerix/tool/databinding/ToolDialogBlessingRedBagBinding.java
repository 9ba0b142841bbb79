/*
 * Gives typed access to the dis and img views of the tool_dialog_blessing_red_bag layout. inflate
 * creates the tree and calls bind, which finds both views, or throws naming the first missing one.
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

public final class ToolDialogBlessingRedBagBinding implements ViewBinding {
  /**
   * Layout root, which bind casts to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView disView;

  @NonNull
  public final RoundImageView imageView;

  private ToolDialogBlessingRedBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView disView, @NonNull RoundImageView imageView) {
    this.rootView = rootView;
    this.disView = disView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogBlessingRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogBlessingRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, with the parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.tool_dialog_blessing_red_bag, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogBlessingRedBagBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // dis is checked before img; if both are missing, id stays R.id.dis and only that name
      // appears in the message.
      id = R.id.dis;
      RoundTextView disView = (RoundTextView) rootView.findViewById(id);
      if (disView == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView imageView = (RoundImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Both views were found, so the binding's fields are non-null; the root cast fails for a
      // non-ConstraintLayout root.
      return new ToolDialogBlessingRedBagBinding((ConstraintLayout) rootView, disView, imageView);
    }
    // Turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.decryptString result concatenated with that name.
    throw new NullPointerException(StringCipher.decryptString("")
                                                .concat(missingId));
  }
}
