/*
 * Binds the driver-track item layout, holding a border view, the date and score text views and the
 * delete icon and delete text in final fields. inflate builds the layout and passes its root to
 * bind, which checks the five children in order and either constructs the binding or throws naming
 * the first absent id.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * A view binding class for the layout {@link R.layout#education_item_driver_track}.
 */
public final class EducationItemDriverTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View border;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView score;

  private EducationItemDriverTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull TextView date, @NonNull ImageView deleteIcon,
      @NonNull TextView deleteTv, @NonNull TextView score) {
    this.root = rootView;
    this.border = border;
    this.date = date;
    this.deleteIcon = deleteIcon;
    this.deleteTv = deleteTv;
    this.score = score;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemDriverTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemDriverTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item as the returned view while parent supplies
    // layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.education_item_driver_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemDriverTrackBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked border, date, delete_icon, delete_tv, score; on the first null, id
    // still names that child. With delete_icon missing, border and date are found, the error names
    // delete_icon, and the last two are skipped.
    missingId: {
      id = R.id.border;
      // border is kept as a plain View with no cast, so any view type under R.id.border is
      // accepted; the other children are cast and throw ClassCastException if their type differs.
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = (ImageView) rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = (TextView) rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a ConstraintLayout.
      return new EducationItemDriverTrackBinding((ConstraintLayout) rootView, border, date,
          deleteIcon, deleteTv, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
    .concat(missingId));
  }
}
