/*
 * Binds the education_item_hobby_record1 layout, exposing a SlideLayout, a CheckBox, an ImageView
 * and a RoundTextView found under a ConstraintLayout root. The inflate overloads create the view
 * and delegate to bind. bind looks the four children up in order and builds the binding only when
 * all are present; a missing child ends in a NullPointerException naming its resource id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemHobbyRecord1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox box;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final SlideLayout slideLayout;

  /**
   * Takes slideLayout before the other children, matching the lookup order in bind rather than the
   * field order above.
   */
  private EducationItemHobbyRecord1Binding(@NonNull ConstraintLayout rootView,
      @NonNull SlideLayout slideLayout, @NonNull CheckBox box, @NonNull ImageView cancel,
      @NonNull RoundTextView container) {
    this.root = rootView;
    this.slideLayout = slideLayout;
    this.box = box;
    this.cancel = cancel;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only contributes layout params.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.education_item_hobby_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id set to the child that was not found,
    // checked starting with the SlideLayout id.
    missingId: {
      id = R.id.SlideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.box;
      CheckBox box = rootView.findViewById(id);
      if (box == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new EducationItemHobbyRecord1Binding((ConstraintLayout) rootView, slideLayout, box,
          cancel, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("").concat(missingId));
  }
}
