/*
 * Gives typed access to each row of the education_item_guests_seated_event layout: a
 * ConstraintLayout root with a RoundTextView container, text views for date, fact, size and theme,
 * a delete image, an edit RoundTextView and a SlideLayout. The inflate overloads only create the
 * view tree; bind resolves the eight children in a fixed order. It returns a holder only when all
 * are present, and otherwise throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemGuestsSeatedEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  /**
   * edit is a RoundTextView like container, so both children must have that type in the layout for
   * the assignments in bind to hold.
   */
  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final TextView fact;

  @NonNull
  public final TextView size;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView theme;

  /**
   * The constructor is private and only takes views that bind has already found, so no field can
   * be null.
   */
  private EducationItemGuestsSeatedEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView date, @NonNull ImageView delete,
      @NonNull RoundTextView edit, @NonNull TextView fact, @NonNull TextView size,
      @NonNull SlideLayout slideLayout, @NonNull TextView theme) {
    this.root = rootView;
    this.container = container;
    this.date = date;
    this.delete = delete;
    this.edit = edit;
    this.fact = fact;
    this.size = size;
    this.slideLayout = slideLayout;
    this.theme = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent; the caller must attach the returned root and supply its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and addView below does the attaching, so bind always gets the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.education_item_guests_seated_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGuestsSeatedEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is container, date, delete, edit, fact, size, slideLayout, theme. For example, if
      // delete is missing, the break leaves id at R.id.delete, so edit through theme are never
      // searched and the message names delete.
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fact;
      TextView fact = rootView.findViewById(id);
      if (fact == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only on success; a root of another type throws
      // ClassCastException here rather than the lookup error.
      return new EducationItemGuestsSeatedEventBinding((ConstraintLayout) rootView, container, date,
          delete, edit, fact, size, slideLayout, theme);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name,
    // which is appended to the decrypted prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
