/*
 * Holds typed references to the views of the education_item_idiom layout: its
 * RoundConstraintLayout root and three TextViews. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by id once, so callers do not repeat findViewById
 * calls. bind can also wrap a view tree that was inflated elsewhere. The fields are final, so they
 * keep pointing at the same views for the life of the binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemIdiomBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView idiomExplain;

  @NonNull
  public final TextView idiomTitle;

  @NonNull
  public final TextView idiomTv;

  private EducationItemIdiomBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView idiomExplain, @NonNull TextView idiomTitle, @NonNull TextView idiomTv) {
    this.rootView = rootView;
    this.idiomExplain = idiomExplain;
    this.idiomTitle = idiomTitle;
    this.idiomTv = idiomTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // but still return the inflated root, not parent; the root is then attached by hand below. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.education_item_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // When a lookup fails, control jumps to the shared error path below with id still holding that
    // lookup's id; for example, a missing title view leaves id equal to R.id.itemIdiom_title.
    missingId: {
      id = R.id.itemIdiom_explain;
      TextView idiomExplain = rootView.findViewById(id);
      if (idiomExplain == null) {
        break missingId;
      }

      id = R.id.itemIdiom_title;
      TextView idiomTitle = rootView.findViewById(id);
      if (idiomTitle == null) {
        break missingId;
      }

      id = R.id.itemIdiom_tv;
      TextView idiomTv = rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RoundConstraintLayout, even when
      // all three children were found.
      return new EducationItemIdiomBinding((RoundConstraintLayout) rootView, idiomExplain,
          idiomTitle, idiomTv);
    }
    // Turns the numeric id into its resource name, so the exception message ends with the name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("").concat(missingId));
  }
}
