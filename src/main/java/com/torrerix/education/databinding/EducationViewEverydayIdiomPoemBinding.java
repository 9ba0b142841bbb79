/*
 * Binds the layout R.layout.education_view_everyday_idiom_poem, a ConstraintLayout holding two
 * rounded images, two plain images and a title, to typed final fields. Both inflate overloads feed
 * bind, which finds each of the five children by id and throws a NullPointerException naming the
 * first one that is absent.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewEverydayIdiomPoemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivEverydayIdiom;

  @NonNull
  public final RoundImageView ivEverydayPoem;

  @NonNull
  public final ImageView ivIdiomDone;

  @NonNull
  public final ImageView ivPoemDone;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after each of the five lookups has returned non-null.
   */
  private EducationViewEverydayIdiomPoemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivEverydayIdiom, @NonNull RoundImageView ivEverydayPoem,
      @NonNull ImageView ivIdiomDone, @NonNull ImageView ivPoemDone, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivEverydayIdiom = ivEverydayIdiom;
    this.ivEverydayPoem = ivEverydayPoem;
    this.ivIdiomDone = ivIdiomDone;
    this.ivPoemDone = ivPoemDone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the inflated root, not the parent, is returned; a
    // non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.education_view_everyday_idiom_poem, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEverydayIdiomPoemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // The five lookups run in field order and search anywhere in rootView's subtree, not only
    // among its direct children.
    missingId: {
      id = R.id.ivEverydayIdiom;
      RoundImageView ivEverydayIdiom = rootView.findViewById(id);
      if (ivEverydayIdiom == null) {
        break missingId;
      }

      id = R.id.ivEverydayPoem;
      RoundImageView ivEverydayPoem = rootView.findViewById(id);
      if (ivEverydayPoem == null) {
        break missingId;
      }

      id = R.id.ivIdiomDone;
      ImageView ivIdiomDone = rootView.findViewById(id);
      if (ivIdiomDone == null) {
        break missingId;
      }

      id = R.id.ivPoemDone;
      ImageView ivPoemDone = rootView.findViewById(id);
      if (ivPoemDone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new EducationViewEverydayIdiomPoemBinding((ConstraintLayout) rootView,
          ivEverydayIdiom, ivEverydayPoem, ivIdiomDone, ivPoemDone, title);
    }
    // Converts the id of the missing view to its resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
