/*
 * Holds the views of the arithmetic drill page so callers reach them without looking them up
 * again. inflate reads the layout without attaching it and adds it to the parent itself only when
 * asked. It then hands the root to bind, which fetches each view by its id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

/** The arithmetic drill's page (written from FastComputeView, which binds it): its title, rows and button. */
public final class ComponentActivityBrainsCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final View hiddenView;

  @NonNull
  public final View placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout themedView;

  private ComponentActivityBrainsCommonBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView button,
      @NonNull View hiddenView, @NonNull View placeholder, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull LinearLayout themedView) {
    this.rootView = rootView;
    this.button = button;
    this.hiddenView = hiddenView;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.themedView = themedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_activity_brains_common, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding bind(@NonNull View rootView) {
    // The layout's top view must be a LinearLayout or this cast throws. That one object serves as
    // both rootView and themedView.
    LinearLayout themedView = (LinearLayout) rootView;
    // Each view is looked up by its id under the root and passed to the constructor as found.
    return new ComponentActivityBrainsCommonBinding(themedView, rootView.findViewById(R.id.button),
        rootView.findViewById(R.id.hidden_view), rootView.findViewById(R.id.placeholder),
        rootView.findViewById(R.id.recycler_view), rootView.findViewById(R.id.text_view), themedView);
  }
}
