/*
 * Gives typed access to the views of the education_activity_guests_seated_guest layout: an add
 * RoundTextView, back and empty ImageViews, and a RecyclerView. The two inflate overloads create
 * the view tree and pass it to bind. bind resolves the four ids in order and constructs the
 * binding only when all are present. Callers reach the views through the public final fields and
 * the ConstraintLayout root through getRoot.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityGuestsSeatedGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView empty;

  /**
   * Only the view reference is stored; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recycler;

  private EducationActivityGuestsSeatedGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull ImageView empty,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.empty = empty;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because attaching is left to the explicit
    // addView below. That addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_activity_guests_seated_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so the code after this block can name exactly the view that
    // was missing.
    missingId: {
      id = R.id.add;
      RoundTextView add = (RoundTextView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = (ImageView) rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when add, back, empty and recycler are all non-null. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new EducationActivityGuestsSeatedGuestBinding((ConstraintLayout) rootView, add, back,
          empty, recycler);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
