/*
 * Binds the component_view_banner_turn layout to typed fields: two ImageViews, back and up, and a
 * Banner, all under a ConstraintLayout root. Both inflate overloads inflate the layout, attach it
 * if asked, and pass the root to bind. Code that already holds an inflated root can call bind
 * directly. bind resolves each id in turn and throws a NullPointerException naming the first id it
 * cannot find, so a built instance never holds a null view.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.youth.banner.Banner;

import unnamed.StringCipher;

public final class ComponentViewBannerTurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView up;

  private ComponentViewBannerTurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Banner banner, @NonNull ImageView up) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentViewBannerTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewBannerTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply the root's layout params
    // while the attach happens explicitly below. With a null parent, the root's layout_*
    // attributes are not applied.
    View root = inflater.inflate(R.layout.component_view_banner_turn, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewBannerTurnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order back, banner, up, so if banner and up are both missing, the
    // exception names banner.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root throws
      // ClassCastException even when every id is found.
      return new ComponentViewBannerTurnBinding((ConstraintLayout) rootView, back, banner, up);
    }
    // getResourceName returns the qualified package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
