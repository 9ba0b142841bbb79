/*
 * Binds the tool_item_happines_text layout's background image, rounded content text and copy text
 * to typed fields. inflate inflates the layout and passes its root to bind. bind resolves bg,
 * content and copy in that order and builds the binding only when all three exist; otherwise it
 * throws, naming the first one missing.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemHappinesTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * A RoundTextView, so the view with id content must be that class or a subclass for the
   * assignment in bind.
   */
  @NonNull
  public final RoundTextView content;

  @NonNull
  public final TextView copy;

  private ToolItemHappinesTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull RoundTextView content, @NonNull TextView copy) {
    this.rootView = rootView;
    this.bg = bg;
    this.content = content;
    this.copy = copy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappinesTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappinesTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the item root; addView attaches it to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_happines_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappinesTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Three lookups in order; if content is missing, copy is never searched and the error names
    // content.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      RoundTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      // Reached only when bg, content and copy are all found; the root must also be a
      // ConstraintLayout for the cast.
      return new ToolItemHappinesTextBinding((ConstraintLayout) rootView, bg, content, copy);
    }
    // The failing id becomes its resource name, for example copy, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
