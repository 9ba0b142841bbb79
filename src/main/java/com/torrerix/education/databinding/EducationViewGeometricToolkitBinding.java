/*
 * Wraps the inflated education_view_geometric_toolkit layout and holds typed references to its
 * five child views, so callers reach them without repeated lookups. Both inflate overloads build
 * the view tree from that layout, optionally add it to a parent, and hand the root to bind. bind
 * finds each child by id and constructs the instance. If any child is absent, bind throws a
 * NullPointerException naming the missing id rather than returning a partly filled binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * The constructor is private, so instances only come from bind, which has already checked every
 * field for null.
 */
public final class EducationViewGeometricToolkitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView geometricDesc;

  @NonNull
  public final ImageView geometricIcon;

  @NonNull
  public final CardView geometricMain;

  @NonNull
  public final RoundImageView geometricMainBg;

  @NonNull
  public final ImageView geometricTitle;

  private EducationViewGeometricToolkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView geometricDesc, @NonNull ImageView geometricIcon,
      @NonNull CardView geometricMain, @NonNull RoundImageView geometricMainBg,
      @NonNull ImageView geometricTitle) {
    this.rootView = rootView;
    this.geometricDesc = geometricDesc;
    this.geometricIcon = geometricIcon;
    this.geometricMain = geometricMain;
    this.geometricMainBg = geometricMainBg;
    this.geometricTitle = geometricTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and is not
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so root
   * is the layout's own top view rather than the parent that an attaching inflate returns; the
   * parent is still passed so layout params can be generated.
   */
  @NonNull
  public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_geometric_toolkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order and the first missing one ends the search; the root must
   * be a ConstraintLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static EducationViewGeometricToolkitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.geometricDesc;
      TextView geometricDesc = (TextView) rootView.findViewById(id);
      if (geometricDesc == null) {
        break missingId;
      }

      id = R.id.geometricIcon;
      ImageView geometricIcon = (ImageView) rootView.findViewById(id);
      if (geometricIcon == null) {
        break missingId;
      }

      id = R.id.geometricMain;
      CardView geometricMain = (CardView) rootView.findViewById(id);
      if (geometricMain == null) {
        break missingId;
      }

      id = R.id.geometricMainBg;
      RoundImageView geometricMainBg = (RoundImageView) rootView.findViewById(id);
      if (geometricMainBg == null) {
        break missingId;
      }

      id = R.id.geometricTitle;
      ImageView geometricTitle = (ImageView) rootView.findViewById(id);
      if (geometricTitle == null) {
        break missingId;
      }

      return new EducationViewGeometricToolkitBinding((ConstraintLayout) rootView, geometricDesc,
          geometricIcon, geometricMain, geometricMainBg, geometricTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which is appended to the message so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
