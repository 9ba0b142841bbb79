/*
 * Binds the views of the red_bag_pick_end_dialog layout: a button and an image under a
 * ConstraintLayout root. Both inflate overloads create the tree and pass its root to bind. bind
 * finds the two children by ID and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class RedBagPickEndDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView pickEndBtn;

  @NonNull
  public final ImageView pickEndContainer;

  private RedBagPickEndDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView pickEndBtn, @NonNull ImageView pickEndContainer) {
    this.rootView = rootView;
    this.pickEndBtn = pickEndBtn;
    this.pickEndContainer = pickEndContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedBagPickEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedBagPickEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that bind gets the layout root rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.red_bag_pick_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedBagPickEndDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in field order. id is updated before each one so that the failure message
      // names the exact view that was absent.
      id = R.id.pick_end_btn;
      RoundTextView pickEndBtn = rootView.findViewById(id);
      if (pickEndBtn == null) {
        break missingId;
      }

      id = R.id.pick_end_container;
      ImageView pickEndContainer = rootView.findViewById(id);
      if (pickEndContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new RedBagPickEndDialogBinding((ConstraintLayout) rootView, pickEndBtn,
          pickEndContainer);
    }
    // For example, when pick_end_container is missing, pick_end_btn was already found, and only
    // the container's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
