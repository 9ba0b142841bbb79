/*
 * Binds the seven views of the education_activity_emotion_end layout to typed final fields under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, and bind can also
 * be given an existing root. bind looks up each id in a fixed order. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first id it could not find.
 * line1 and line2 are kept as plain View, so any view class under those ids is accepted.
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

public final class EducationActivityEmotionEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container;

  /**
   * Filled from R.id.img, not from an id matching the field name. Renaming that id in the layout
   * means changing the lookup in bind.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView tip;

  /**
   * Private, so instances come only from bind with every reference already checked for null.
   */
  private EducationActivityEmotionEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container, @NonNull ImageView image,
      @NonNull View line1, @NonNull View line2, @NonNull TextView result, @NonNull TextView tip) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.image = image;
    this.line1 = line1;
    this.line2 = line2;
    this.result = result;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityEmotionEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root. The root is attached only when attachToParent is
   * true, and in that case parent must be non-null.
   */
  @NonNull
  public static EducationActivityEmotionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_emotion_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityEmotionEndBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the absent view and the
    // lookups after it do not run.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as View, so this lookup accepts any view class with this id and cannot fail the
      // implicit cast.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new EducationActivityEmotionEndBinding((ConstraintLayout) rootView, back, container,
          image, line1, line2, result, tip);
    }
    // Turns the numeric id into its resource name, so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
