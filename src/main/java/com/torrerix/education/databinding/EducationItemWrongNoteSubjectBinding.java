/*
 * Inflates or binds the layout education_item_wrong_note_subject and exposes its root
 * ConstraintLayout and five child views as final fields, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind, which looks up every child by id before calling the
 * private constructor, so any instance it returns holds non-null references. A layout that lacks
 * one of the ids fails inside bind with a NullPointerException naming that id, not later when the
 * view is first used.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemWrongNoteSubjectBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the given root to this type, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundImageView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind, which has already checked all five children for
   * null.
   */
  private EducationItemWrongNoteSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout container, @NonNull TextView count,
      @NonNull RoundImageView delete, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.count = count;
    this.delete = delete;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWrongNoteSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWrongNoteSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build LayoutParams for
    // that parent while the view stays detached; attaching by hand below keeps root pointing at
    // the item layout rather than at the parent, which bind needs.
    View root = inflater.inflate(R.layout.education_item_wrong_note_subject, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent is dereferenced here, so that case needs
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWrongNoteSubjectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if count and name are both absent,
      // id still holds R.id.count at the break, so the message names count and name is never
      // looked up.
      id = R.id.container;
      RoundLinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new EducationItemWrongNoteSubjectBinding((ConstraintLayout) rootView, container,
          count, delete, icon, name);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, for example
    // ending in id/count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
