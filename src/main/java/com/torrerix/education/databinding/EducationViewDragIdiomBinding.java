/*
 * Gives typed access to the seven child views of the education_view_drag_idiom layout, among them
 * two ScratchCardView instances and a StrokeTextView. The inflate overloads create the tree and
 * pass it to bind. bind finds every child by id in declaration order and throws with the name of
 * the first id that finds no view. The constructor is private and only bind calls it, so every
 * public field of a returned binding is non-null and final.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.ScratchCardView;
import com.torrerix.component.view.StrokeTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewDragIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RoundConstraintLayout scContainer;

  /**
   * scLeft and scRight share the ScratchCardView type and differ only by the ids scLeft and
   * scRight.
   */
  @NonNull
  public final ScratchCardView scLeft;

  @NonNull
  public final ScratchCardView scRight;

  @NonNull
  public final RoundTextView tvCheck;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Both ScratchCardView parameters, and both ImageView parameters, share a type. A swapped
   * argument in bind would compile, so the call order there must match this list.
   */
  private EducationViewDragIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrag, @NonNull ImageView ivGuide,
      @NonNull RoundConstraintLayout scContainer, @NonNull ScratchCardView scLeft,
      @NonNull ScratchCardView scRight, @NonNull RoundTextView tvCheck,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivGuide = ivGuide;
    this.scContainer = scContainer;
    this.scLeft = scLeft;
    this.scRight = scRight;
    this.tvCheck = tvCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout attributes are ignored until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_drag_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDragIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivDrag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.scContainer;
      RoundConstraintLayout scContainer = rootView.findViewById(id);
      if (scContainer == null) {
        break missingId;
      }

      // The cards are looked up one at a time, scLeft before scRight. A layout missing both is
      // reported as missing scLeft.
      id = R.id.scLeft;
      ScratchCardView scLeft = rootView.findViewById(id);
      if (scLeft == null) {
        break missingId;
      }

      id = R.id.scRight;
      ScratchCardView scRight = rootView.findViewById(id);
      if (scRight == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      RoundTextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationViewDragIdiomBinding((ConstraintLayout) rootView, ivDrag, ivGuide,
          scContainer, scLeft, scRight, tvCheck, tvTitle);
    }
    // Resolves the failing id to its resource name, and throws Resources.NotFoundException if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the StringCipher.decrypt result followed by that name.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
