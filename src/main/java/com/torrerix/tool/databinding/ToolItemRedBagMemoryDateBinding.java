/*
 * Gives typed access to the tool_item_red_bag_memory_date layout: a ConstraintLayout root holding
 * an ImageView named container and the dateText view. Both inflate overloads end in bind, which
 * finds these two children and returns a holder with final fields, or throws naming the first
 * missing one.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemRedBagMemoryDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container;

  @NonNull
  public final TextView dateText;

  private ToolItemRedBagMemoryDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView container, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.container = container;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemRedBagMemoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemRedBagMemoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. The addView below then
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_red_bag_memory_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemRedBagMemoryDateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // container is checked before dateText, so when both are missing the message names container.
    missingId: {
      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ToolItemRedBagMemoryDateBinding((ConstraintLayout) rootView, container, dateText);
    }
    // The id is turned into its resource name so that the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
