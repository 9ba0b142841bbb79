/*
 * Wraps the education_item_idiom_relay_history layout, whose root is a single TextView. There are
 * no child lookups, so bind only casts the root. It stores the same view both as the root and as
 * text. The inflate overloads inflate the layout and delegate to bind.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemIdiomRelayHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private EducationItemIdiomRelayHistoryBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomRelayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomRelayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here, and addView attaches the root
    // afterwards. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.education_item_idiom_relay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomRelayHistoryBinding bind(@NonNull View rootView) {
    // Without any findViewById lookups, a null root is the only missing-view case. The message
    // here has no resource name appended, because there is no id to resolve.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decryptString(""));
    }

    // The cast throws ClassCastException if the root is not a TextView. Because text and getRoot()
    // return the same object, changing one changes the other.
    TextView text = (TextView) rootView;
    return new EducationItemIdiomRelayHistoryBinding((TextView) rootView, text);
  }
}
