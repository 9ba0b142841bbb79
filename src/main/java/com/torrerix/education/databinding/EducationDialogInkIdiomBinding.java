/*
 * Binds the education_dialog_ink_idiom layout: a ConstraintLayout root with a RoundTextView
 * container, an ImageView and three included sub-layouts. The included sub-layouts are exposed as
 * EducationInkImgIdiomItemBinding objects rather than plain views. bind finds each child by id,
 * and for each included one it passes the found view to EducationInkImgIdiomItemBinding.bind. If
 * any of the five ids is absent, it throws with that id's resource name.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogInkIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding for the view found under R.id.ink_dia_next1; its inner views are reached
   * through this object, not directly from this class.
   */
  @NonNull
  public final EducationInkImgIdiomItemBinding next1;

  @NonNull
  public final EducationInkImgIdiomItemBinding next2;

  /**
   * A third nested binding, built the same way from R.id.ink_dia_restart.
   */
  @NonNull
  public final EducationInkImgIdiomItemBinding restart;

  private EducationDialogInkIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView image,
      @NonNull EducationInkImgIdiomItemBinding next1, @NonNull EducationInkImgIdiomItemBinding next2,
      @NonNull EducationInkImgIdiomItemBinding restart) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.next1 = next1;
    this.next2 = next2;
    this.restart = restart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogInkIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogInkIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the ink dialog root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.education_dialog_ink_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogInkIdiomBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      // Every id in this layout carries the ink_dia_ prefix, while the field names drop it.
      id = R.id.ink_dia_container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ink_dia_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ink_dia_next1;
      // Fetched as a plain View first, so the null check runs before it is wrapped in the nested
      // binding.
      View next1 = rootView.findViewById(id);
      if (next1 == null) {
        break missingId;
      }
      // Only a non-null view reaches the nested bind, and the resulting binding is stored in place
      // of the raw view.
      EducationInkImgIdiomItemBinding binding_next1 = EducationInkImgIdiomItemBinding.bind(next1);

      id = R.id.ink_dia_next2;
      View next2 = rootView.findViewById(id);
      if (next2 == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_next2 = EducationInkImgIdiomItemBinding.bind(next2);

      id = R.id.ink_dia_restart;
      View restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_restart = EducationInkImgIdiomItemBinding.bind(restart);

      // Receives the three nested bindings, not the raw included views.
      return new EducationDialogInkIdiomBinding((ConstraintLayout) rootView, container, image,
          binding_next1, binding_next2, binding_restart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing include reports its ink_dia_ id here.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
