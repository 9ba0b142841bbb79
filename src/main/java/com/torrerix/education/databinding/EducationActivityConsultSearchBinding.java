/*
 * Gives typed access to the eleven views of the consult search layout. inflate creates the tree
 * and hands its root to bind, which looks up each child by id under that root and either stops at
 * the first absent id or builds the holder through the private constructor. Since the constructor
 * is private and every lookup must succeed first, each public field of a returned holder is
 * non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityConsultSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backText;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView nullImage;

  @NonNull
  public final TextView nullText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView searchButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RoundConstraintLayout searchLayout;

  @NonNull
  public final TextView title;

  /**
   * Arguments are stored by name. back, nullImage and searchIcon are all ImageViews, and backText,
   * nullText and title are all TextViews, so a swapped argument in bind compiles and silently
   * binds the wrong view.
   */
  private EducationActivityConsultSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView backText, @NonNull Group group,
      @NonNull ImageView nullImage, @NonNull TextView nullText, @NonNull RecyclerView recycler,
      @NonNull RoundTextView searchButton, @NonNull EditText searchEdit,
      @NonNull ImageView searchIcon, @NonNull RoundConstraintLayout searchLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backText = backText;
    this.group = group;
    this.nullImage = nullImage;
    this.nullText = nullText;
    this.recycler = recycler;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so the returned view is the layout root rather than the parent;
    // the parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.education_activity_consult_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityConsultSearchBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      // Group extends View in ConstraintLayout, so findViewById finds it like any other child.
      // Each result is cast to the declared type on assignment, so a view of another type under an
      // id throws ClassCastException here.
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullImage = rootView.findViewById(id);
      if (nullImage == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullText = rootView.findViewById(id);
      if (nullText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_bt;
      RoundTextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RoundConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the argument order follows
      // the constructor's parameters exactly.
      return new EducationActivityConsultSearchBinding((ConstraintLayout) rootView, back, backText,
          group, nullImage, nullText, recycler, searchButton, searchEdit, searchIcon, searchLayout,
          title);
    }
    // Only reached by a break, with id still holding the last id tried; getResourceName gives its
    // full name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
