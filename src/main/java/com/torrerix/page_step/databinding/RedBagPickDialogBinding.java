/*
 * Binds the views of the red_bag_pick_dialog layout to typed fields. Both inflate overloads build
 * the view tree, optionally add it to a parent, and pass the root to bind. bind looks up the four
 * child views by ID and wraps them together with the root. The first child that cannot be found
 * stops construction with a NullPointerException that names its resource.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class RedBagPickDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be one or the cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView pickContainer;

  @NonNull
  public final ImageView pickExi;

  @NonNull
  public final RecyclerView pickRecycler;

  @NonNull
  public final ImageView pickTitle;

  private RedBagPickDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView pickContainer, @NonNull ImageView pickExi,
      @NonNull RecyclerView pickRecycler, @NonNull ImageView pickTitle) {
    this.rootView = rootView;
    this.pickContainer = pickContainer;
    this.pickExi = pickExi;
    this.pickRecycler = pickRecycler;
    this.pickTitle = pickTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedBagPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedBagPickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards. Attaching during
    // inflate would return the parent instead of the layout's own root, and bind expects that
    // root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.red_bag_pick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedBagPickDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the view that was
      // not found.
      id = R.id.pick_container;
      RoundTextView pickContainer = rootView.findViewById(id);
      if (pickContainer == null) {
        break missingId;
      }

      id = R.id.pick_exi;
      ImageView pickExi = rootView.findViewById(id);
      if (pickExi == null) {
        break missingId;
      }

      id = R.id.pick_recycler;
      RecyclerView pickRecycler = rootView.findViewById(id);
      if (pickRecycler == null) {
        break missingId;
      }

      id = R.id.pick_title;
      ImageView pickTitle = rootView.findViewById(id);
      if (pickTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every public field is non-null.
      return new RedBagPickDialogBinding((ConstraintLayout) rootView, pickContainer, pickExi,
          pickRecycler, pickTitle);
    }
    // If pick_recycler is missing, for example, id holds R.id.pick_recycler and its full
    // package:type/entry name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
