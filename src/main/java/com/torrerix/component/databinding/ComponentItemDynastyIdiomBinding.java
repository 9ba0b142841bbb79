/*
 * Binds the component_item_dynasty_idiom layout's two arrow TextViews and its idiom TextView to
 * fields, either from a fresh inflate or from an existing tree passed to bind. The idiomRoot field
 * is the root view itself rather than a looked-up child, so idiomRoot and getRoot return the same
 * ConstraintLayout.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentItemDynastyIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrow1;

  @NonNull
  public final TextView arrow2;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout idiomRoot;

  @NonNull
  public final TextView idiom;

  private ComponentItemDynastyIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrow1, @NonNull TextView arrow2, @NonNull ConstraintLayout idiomRoot,
      @NonNull TextView idiom) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.idiomRoot = idiomRoot;
    this.idiom = idiom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_item_dynasty_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemDynastyIdiomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrow1;
      TextView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      TextView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      // Cast without a lookup or a null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, before tvIdiom is looked up.
      ConstraintLayout idiomRoot = (ConstraintLayout) rootView;

      // The idiom field is filled from the id tvIdiom. If the layout lacks that id, bind throws
      // the NullPointerException below.
      id = R.id.tvIdiom;
      TextView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      return new ComponentItemDynastyIdiomBinding((ConstraintLayout) rootView, arrow1, arrow2,
          idiomRoot, idiom);
    }
    // For example, if arrow1 exists but arrow2 does not, the break leaves id at R.id.arrow2, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
