/*
 * Wraps one inflated layout whose root must be a ConstraintLayout, and exposes seven of its
 * descendant views as public final fields, so callers need no lookups of their own. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required id in a fixed
 * order and then either builds the instance or throws, naming the first id it could not find. The
 * constructor is private and only bind calls it, so every field of an instance holds a view that
 * was found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewWrongNotesBinding implements ViewBinding {
  /**
   * Only getRoot hands this out, and it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addNote;

  @NonNull
  public final RoundConstraintLayout addNoteContainer;

  @NonNull
  public final RoundImageView addNoteIcon;

  @NonNull
  public final TextView manageSubject;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  private EducationViewWrongNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addNote, @NonNull RoundConstraintLayout addNoteContainer,
      @NonNull RoundImageView addNoteIcon, @NonNull TextView manageSubject,
      @NonNull RecyclerView subjectList, @NonNull TextView textView40,
      @NonNull TextView textView41) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.addNoteContainer = addNoteContainer;
    this.addNoteIcon = addNoteIcon;
    this.manageSubject = manageSubject;
    this.subjectList = subjectList;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewWrongNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root gets no layout params from a parent during inflation,
    // and false means this overload never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewWrongNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs; passing true would return the parent instead. The attach is done by hand below, so
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.education_view_wrong_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewWrongNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.addNote;
      // findViewById is generic, so if the view with this id is not a RoundTextView, the implicit
      // cast throws ClassCastException instead of breaking out.
      RoundTextView addNote = rootView.findViewById(id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.addNoteContainer;
      RoundConstraintLayout addNoteContainer = rootView.findViewById(id);
      if (addNoteContainer == null) {
        break missingId;
      }

      id = R.id.addNoteIcon;
      RoundImageView addNoteIcon = rootView.findViewById(id);
      if (addNoteIcon == null) {
        break missingId;
      }

      id = R.id.manageSubject;
      TextView manageSubject = rootView.findViewById(id);
      if (manageSubject == null) {
        break missingId;
      }

      id = R.id.subjectList;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed, so a root of another type throws
      // ClassCastException only at this point.
      return new EducationViewWrongNotesBinding((ConstraintLayout) rootView, addNote,
          addNoteContainer, addNoteIcon, manageSubject, subjectList, textView40, textView41);
    }
    // Labels have their own namespace, so this local can share the name missingId with the label.
    // id keeps its last assigned value. For example, if addNoteIcon is absent, addNote and
    // addNoteContainer were found, manageSubject onward was never searched, and the message ends
    // with the resource name of addNoteIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
