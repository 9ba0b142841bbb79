/*
 * Turns the banner-turn item layout into one object that holds a single RoundTextView found under
 * item_circle, together with its ConstraintLayout root. Both inflate overloads end in bind. bind
 * returns the holder when the view is found and throws an exception naming item_circle when it is
 * not.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentItemBannerTurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this holder exposes. The rest of the layout is reached through getRoot.
   */
  @NonNull
  public final RoundTextView itemCircle;

  private ComponentItemBannerTurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemCircle) {
    this.rootView = rootView;
    this.itemCircle = itemCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemBannerTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemBannerTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. The addView below attaches the view only if
    // the caller asked for it.
    View root = inflater.inflate(R.layout.component_item_banner_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemBannerTurnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // With just one lookup, a break here can only mean item_circle was not found, so id names it.
    missingId: {
      id = R.id.item_circle;
      RoundTextView itemCircle = (RoundTextView) rootView.findViewById(id);
      if (itemCircle == null) {
        break missingId;
      }

      return new ComponentItemBannerTurnBinding((ConstraintLayout) rootView, itemCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by the full resource name of
    // item_circle.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
