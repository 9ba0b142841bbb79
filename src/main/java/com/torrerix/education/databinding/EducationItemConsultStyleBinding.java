/*
 * Gives typed access to the image and the two text views of the consult-style item layout, found
 * once so callers avoid repeated view lookups. Both inflate overloads create the layout and pass
 * its root to bind, the only place that finds the children and calls the private constructor, and
 * bind fails fast on a missing child.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * A view binding class for the layout {@link R.layout#education_item_consult_style}.
 */
public final class EducationItemConsultStyleBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  private EducationItemConsultStyleBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull TextView statement, @NonNull TextView title) {
    this.root = rootView;
    this.image = iv;
    this.statement = statement;
    this.title = title;
  }

  @NonNull
  @Override
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemConsultStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemConsultStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params but keeps the
    // inflated item as the returned view; with true, inflate would return the parent instead, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.education_item_consult_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemConsultStyleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing id; if iv is
    // found but statement is not, the message names statement and title is never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = (TextView) rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a RoundConstraintLayout.
      return new EducationItemConsultStyleBinding((RoundConstraintLayout) rootView, iv, statement,
          title);
    }
    // getResourceName gives the id's full package:type/name form, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
    .concat(missingId));
  }
}
