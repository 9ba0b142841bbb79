/*
 * Binds the education_item_spring_cloud_exercises layout, whose root is a RoundConstraintLayout,
 * to five child views. These are three TextViews (count, imgTitle, title), an ImageView named iv
 * and a RoundTextView named start. The inflate overloads produce the view tree and pass it to
 * bind, which resolves each child and constructs the holder. As a result, every public field is
 * non-null on any instance returned.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemSpringCloudExercisesBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView title;

  private EducationItemSpringCloudExercisesBinding(@NonNull RoundConstraintLayout root,
      @NonNull TextView count, @NonNull TextView imgTitle, @NonNull ImageView iv,
      @NonNull RoundTextView start, @NonNull TextView title) {
    this.root = root;
    this.count = count;
    this.imgTitle = imgTitle;
    this.iv = iv;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemSpringCloudExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemSpringCloudExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false here and
    // the returned view is always the layout root. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.education_item_spring_cloud_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemSpringCloudExercisesBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // Lookups run in the order count, img_title, iv, start, title. When several are missing, only
    // the first in this order is named in the exception.
    missingId: {
      TextView count = (TextView) rootView.findViewById(id = R.id.count);
      if (count == null) {
        break missingId;
      }

      TextView imgTitle = (TextView) rootView.findViewById(id = R.id.img_title);
      if (imgTitle == null) {
        break missingId;
      }

      ImageView iv = (ImageView) rootView.findViewById(id = R.id.iv);
      if (iv == null) {
        break missingId;
      }

      RoundTextView start = (RoundTextView) rootView.findViewById(id = R.id.start);
      if (start == null) {
        break missingId;
      }

      TextView title = (TextView) rootView.findViewById(id = R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast to RoundConstraintLayout requires the view passed to bind to be the layout's
      // root, not a child of it.
      return new EducationItemSpringCloudExercisesBinding((RoundConstraintLayout) rootView, count,
          imgTitle, iv, start, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
