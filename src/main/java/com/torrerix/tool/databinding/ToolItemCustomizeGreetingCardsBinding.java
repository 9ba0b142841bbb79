/*
 * Gives typed access to the one image view of the tool_item_customize_greeting_cards layout.
 * inflate produces the view tree and passes it to bind, which returns a binding holding the root
 * and that image, or throws with the missing id's name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemCustomizeGreetingCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the id color_iv; the field name differs from the id.
   */
  @NonNull
  public final ImageView colorIv;

  /**
   * Reached only from bind, once colorIv is known to be non-null.
   */
  private ToolItemCustomizeGreetingCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorIv) {
    this.rootView = rootView;
    this.colorIv = colorIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemCustomizeGreetingCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemCustomizeGreetingCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the new root, but the root stays detached unless the
    // flag below asks for addView.
    View root = inflater.inflate(R.layout.tool_item_customize_greeting_cards, parent, false);
    // Passing true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemCustomizeGreetingCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.color_iv;
      ImageView colorIv = rootView.findViewById(id);
      if (colorIv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ToolItemCustomizeGreetingCardsBinding((ConstraintLayout) rootView, colorIv);
    }
    // The only id that can reach here is R.id.color_iv, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
