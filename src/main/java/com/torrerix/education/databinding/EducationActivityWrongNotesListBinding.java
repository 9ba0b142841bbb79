/*
 * Holds direct references to the six child views of the education_activity_wrong_notes_list layout
 * under a ConstraintLayout root: the add and back images, the edit RoundTextView, the
 * emptyContainer LinearLayout, the noteList RecyclerView and the topTitle TextView. inflate
 * creates the tree and delegates to bind, which finds each child by id and constructs the binding
 * only when all six exist.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Each field is set once in the constructor and is non-null because bind rejects any missing view
 * first.
 */
public final class EducationActivityWrongNotesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView noteList;

  @NonNull
  public final TextView topTitle;

  private EducationActivityWrongNotesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull ImageView back, @NonNull RoundTextView edit,
      @NonNull LinearLayout emptyContainer, @NonNull RecyclerView noteList,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.edit = edit;
    this.emptyContainer = emptyContainer;
    this.noteList = noteList;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityWrongNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityWrongNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, so bind gets the right view even
    // when a parent is given for layout parameters.
    View root = inflater.inflate(R.layout.education_activity_wrong_notes_list, parent, false);
    // parent must be non-null when attachToParent is true, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityWrongNotesListBinding bind(@NonNull View rootView) {
    // The first id without a matching view leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.noteList;
      RecyclerView noteList = rootView.findViewById(id);
      if (noteList == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new EducationActivityWrongNotesListBinding((ConstraintLayout) rootView, add, back,
          edit, emptyContainer, noteList, topTitle);
    }
    // Lookups run alphabetically, so id holds the first absent one; with emptyContainer and
    // noteList both missing, emptyContainer is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name to the text from StringCipher.decryptString and throws rather than
    // return a partial binding.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
