/*
 * Binds the end dialog layout of the top genius feature to five typed views, found under ids that
 * begin with top_genius_dialog_. inflate builds the tree from education_top_genius_end_dialog and
 * passes the root to bind, which checks each id in turn. It throws a NullPointerException naming
 * the first one not found. Field names drop the top_genius prefix of their ids, and the
 * constructor maps its parameters to fields by position.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationTopGeniusEndDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBack;

  @NonNull
  public final RoundTextView dialogContainer;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final RoundTextView dialogRestart;

  @NonNull
  public final TextView dialogScore;

  /**
   * Parameters come in the order bind looks up the views. dialogBack and dialogScore are both
   * TextViews, so swapping them at the call would still compile but store each view in the other's
   * field.
   */
  private EducationTopGeniusEndDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topGeniusDialogBack, @NonNull RoundTextView topGeniusDialogContainer,
      @NonNull ImageView topGeniusDialogImg, @NonNull RoundTextView topGeniusDialogRestart,
      @NonNull TextView topGeniusDialogScore) {
    this.rootView = rootView;
    this.dialogBack = topGeniusDialogBack;
    this.dialogContainer = topGeniusDialogContainer;
    this.dialogImg = topGeniusDialogImg;
    this.dialogRestart = topGeniusDialogRestart;
    this.dialogScore = topGeniusDialogScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the dialog root unattached so that the caller decides
    // where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that the value handed to bind is always the inflated
    // root, never the parent.
    View root = inflater.inflate(R.layout.education_top_genius_end_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // If any lookup returns null, control leaves this block with id set to that lookup's id,
    // skipping the constructor.
    missingId: {
      id = R.id.top_genius_dialog_back;
      TextView topGeniusDialogBack = (TextView) rootView.findViewById(id);
      if (topGeniusDialogBack == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_container;
      RoundTextView topGeniusDialogContainer = (RoundTextView) rootView.findViewById(id);
      if (topGeniusDialogContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_img;
      ImageView topGeniusDialogImg = (ImageView) rootView.findViewById(id);
      if (topGeniusDialogImg == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_restart;
      RoundTextView topGeniusDialogRestart = (RoundTextView) rootView.findViewById(id);
      if (topGeniusDialogRestart == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_score;
      TextView topGeniusDialogScore = (TextView) rootView.findViewById(id);
      if (topGeniusDialogScore == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new EducationTopGeniusEndDialogBinding((ConstraintLayout) rootView,
          topGeniusDialogBack, topGeniusDialogContainer, topGeniusDialogImg,
          topGeniusDialogRestart, topGeniusDialogScore);
    }
    // The id left from the failed lookup is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
