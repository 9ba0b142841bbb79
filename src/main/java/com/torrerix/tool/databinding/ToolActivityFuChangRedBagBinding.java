/*
 * Binds the activity layout's root ConstraintLayout, its back image and its recycler list. Both
 * inflate overloads end in bind, which looks up each view by id and builds the binding only when
 * every lookup finds its view.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

/** The binding of tool_activity_fu_chang_red_bag (FuChangRedBagActivity), in the form of the other bindings. */
public final class ToolActivityFuChangRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  private ToolActivityFuChangRedBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityFuChangRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuChangRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind works on the layout's own root. When attachToParent is
    // true the root is then added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_activity_fu_chang_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuChangRedBagBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up. A lookup that returns null breaks out of the labelled
    // block, so id then names the first missing view.
    missingId: {
      id = R.id.back;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout.
      return new ToolActivityFuChangRedBagBinding((ConstraintLayout) rootView, backImage, recyclerView);
    }
    // Reached only when a view is missing; the missing view's resource name goes into the thrown
    // exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
