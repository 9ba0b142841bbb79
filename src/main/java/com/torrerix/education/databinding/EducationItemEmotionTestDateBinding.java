/*
 * Binds the emotion-test date item layout, holding its RoundTextView container and ImageView img
 * in final fields. Both inflate overloads delegate to bind, which finds container then img and
 * either builds the binding through the private constructor or throws naming the first id not
 * found.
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

/**
 * A view binding class for the layout {@link R.layout#education_item_emotion_test_date}.
 */
public final class EducationItemEmotionTestDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView img;

  private EducationItemEmotionTestDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView img) {
    this.root = rootView;
    this.container = container;
    this.img = img;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemEmotionTestDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemEmotionTestDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params yet returns the item root;
    // the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.education_item_emotion_test_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemEmotionTestDateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if container is found but img is not, the break leaves
    // id at R.id.img and the message names img.
    missingId: {
      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new EducationItemEmotionTestDateBinding((ConstraintLayout) rootView, container, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
    .concat(missingId));
  }
}
