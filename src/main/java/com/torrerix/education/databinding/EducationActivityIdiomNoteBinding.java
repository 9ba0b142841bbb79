/*
 * Gives typed access to the views of one inflated screen: labels, image markers, three
 * RoundEditText inputs, several RoundTextView actions, a delete action and a toolbar with its
 * title. inflate creates the layout detached, adds it to the parent only when asked and then calls
 * bind; callers that already have the root call bind directly. bind looks up all fifteen children
 * in a fixed order and returns a binding only if every one is found. The first missing id stops
 * the search and is thrown as a NullPointerException that carries that resource's name.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * The constructor is private, so bind is the only path to an instance, and every field is final
 * once it is set.
 */
public final class EducationActivityIdiomNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addIdiomMean;

  @NonNull
  public final RoundTextView addSure;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dateDot;

  /**
   * One of three RoundEditText inputs, with edRemark and edTitle; their contents are read and
   * written by callers through these fields, not by the binding.
   */
  @NonNull
  public final RoundEditText edMean;

  @NonNull
  public final RoundEditText edRemark;

  @NonNull
  public final RoundEditText edTitle;

  @NonNull
  public final RoundTextView editSure;

  @NonNull
  public final ImageView remarkDot;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ImageView titleDot;

  /**
   * The toolbar is a ConstraintLayout found by id inside the root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RoundTextView tvDelete;

  /**
   * Only assigns fields, because bind has already rejected any null child.
   */
  private EducationActivityIdiomNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addIdiomMean, @NonNull RoundTextView addSure, @NonNull TextView addTitle,
      @NonNull ImageView back, @NonNull ImageView dateDot, @NonNull RoundEditText edMean,
      @NonNull RoundEditText edRemark, @NonNull RoundEditText edTitle,
      @NonNull RoundTextView editSure, @NonNull ImageView remarkDot, @NonNull TextView remarkTv,
      @NonNull ImageView titleDot, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull RoundTextView tvDelete) {
    this.rootView = rootView;
    this.addIdiomMean = addIdiomMean;
    this.addSure = addSure;
    this.addTitle = addTitle;
    this.back = back;
    this.dateDot = dateDot;
    this.edMean = edMean;
    this.edRemark = edRemark;
    this.edTitle = edTitle;
    this.editSure = editSure;
    this.remarkDot = remarkDot;
    this.remarkTv = remarkTv;
    this.titleDot = titleDot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityIdiomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityIdiomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params and the result
    // is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.education_activity_idiom_note, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityIdiomNoteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Every lookup sets id before calling findViewById, so a break leaves id pointing at the
    // missing view. For example, if edRemark is absent, the six earlier lookups succeed and the
    // exception names edRemark.
    missingId: {
      id = R.id.addIdiomMean;
      TextView addIdiomMean = (TextView) rootView.findViewById(id);
      if (addIdiomMean == null) {
        break missingId;
      }

      id = R.id.addSure;
      RoundTextView addSure = (RoundTextView) rootView.findViewById(id);
      if (addSure == null) {
        break missingId;
      }

      id = R.id.addTitle;
      TextView addTitle = (TextView) rootView.findViewById(id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateDot;
      ImageView dateDot = (ImageView) rootView.findViewById(id);
      if (dateDot == null) {
        break missingId;
      }

      id = R.id.edMean;
      // The cast requires edMean to be a RoundEditText in the layout; any other type throws
      // ClassCastException instead of the missing-view exception.
      RoundEditText edMean = (RoundEditText) rootView.findViewById(id);
      if (edMean == null) {
        break missingId;
      }

      id = R.id.edRemark;
      RoundEditText edRemark = (RoundEditText) rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.edTitle;
      RoundEditText edTitle = (RoundEditText) rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.editSure;
      RoundTextView editSure = (RoundTextView) rootView.findViewById(id);
      if (editSure == null) {
        break missingId;
      }

      id = R.id.remarkDot;
      ImageView remarkDot = (ImageView) rootView.findViewById(id);
      if (remarkDot == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = (TextView) rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.titleDot;
      ImageView titleDot = (ImageView) rootView.findViewById(id);
      if (titleDot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      RoundTextView tvDelete = (RoundTextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is cast to ConstraintLayout, so
      // the layout's top element must have that type.
      return new EducationActivityIdiomNoteBinding((ConstraintLayout) rootView, addIdiomMean,
          addSure, addTitle, back, dateDot, edMean, edRemark, edTitle, editSure, remarkDot,
          remarkTv, titleDot, toolbar, toolbarTitle, tvDelete);
    }
    // Resolves the failing id to its resource name for the message; an id with no name makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the resource name appended to the prefix returned by
    // StringCipher.decryptString.
    throw new NullPointerException(StringCipher.decryptString("")
.concat(missingId));  }
}
