/*
 * Turns the inflated root of one layout into a holder of typed references to its back and empty
 * images, a rounded done button, a recycler list and a size text. inflate, with or without a
 * parent, inflates the layout and hands the root to bind. bind checks the five ids one after
 * another and throws on the first one absent, so a returned holder always has every reference set.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityTableAddGuestsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it is given to ConstraintLayout before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RoundTextView doneButton;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sizeTextView;

  private EducationActivityTableAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull RoundTextView doneButton,
      @NonNull ImageView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull TextView sizeTextView) {
    this.rootView = rootView;
    this.backView = backView;
    this.doneButton = doneButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.sizeTextView = sizeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the inflated view rather than the parent;
    // attaching is done by hand below so bind sees the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.education_activity_table_add_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path below can report which id was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backView = (ImageView) rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView doneButton = (RoundTextView) rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyView = (ImageView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeTextView = (TextView) rootView.findViewById(id);
      if (sizeTextView == null) {
        break missingId;
      }

      return new EducationActivityTableAddGuestsBinding((ConstraintLayout) rootView, backView,
          doneButton, emptyView, recyclerView, sizeTextView);
    }
    // Only reached by breaking out of missingId; getResourceName turns the id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
