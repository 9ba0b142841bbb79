/*
 * Binds a layout whose root is itself a single text view, exposing it both as the root and as the
 * text field, and checking no child ids.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class JourneyWestQueItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private JourneyWestQueItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches below if asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.journey_west_que_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyWestQueItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.decode(""));
    }

    // The root view is the text view itself.
    TextView text = (TextView) rootView;

    // rootView and text refer to the same object, so getRoot() and text can be used
    // interchangeably; a root that is not a TextView fails the cast.
    return new JourneyWestQueItemBinding((TextView) rootView, text);
  }
}
