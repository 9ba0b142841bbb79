/*
 * Holds typed references to the views of the tool_view_tip_card layout: an ImageView background, a
 * RoundTextView container and two TextViews. Inflation through either overload ends in bind, and
 * bind is the only path to the private constructor, so an instance exists only when all four ids
 * were found under the root.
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

public final class ToolViewTipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ToolViewTipCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull RoundTextView container, @NonNull TextView text, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.background = background;
    this.container = container;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolViewTipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewTipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and only added to the parent afterwards when
    // attachToParent is true; a null parent with a true flag fails in addView.
    View root = inflater.inflate(R.layout.tool_view_tip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewTipCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The field named background is bound to R.id.bg and typed ImageView here; lookups run bg,
      // container, text, title, and the first missing one is the one reported.
      id = R.id.bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; a different root type throws ClassCastException.
      return new ToolViewTipCardBinding((ConstraintLayout) rootView, background, container, text,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
