/*
 * Holds the views of the education_item_step_music_basic layout: a ConstraintLayout root with
 * content and name TextViews and an ImageView. Both inflate overloads end in bind, which resolves
 * the three children in turn. The constructor is private, so bind is the only way an instance is
 * created.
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

public final class EducationItemStepMusicBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private EducationItemStepMusicBasicBinding(@NonNull ConstraintLayout root,
      @NonNull TextView content, @NonNull ImageView img, @NonNull TextView name) {
    this.root = root;
    this.content = content;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemStepMusicBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemStepMusicBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself, and the parent only provides
    // layout params. Attaching, when requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_step_music_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemStepMusicBasicBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // If content exists but img does not, the break leaves id at R.id.img, so the exception names
    // img and name is never looked up.
    missingId: {
      TextView content = (TextView) rootView.findViewById(id = R.id.content);
      if (content == null) {
        break missingId;
      }

      ImageView img = (ImageView) rootView.findViewById(id = R.id.img);
      if (img == null) {
        break missingId;
      }

      TextView name = (TextView) rootView.findViewById(id = R.id.name);
      if (name == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind accepts only the layout's own root view.
      return new EducationItemStepMusicBasicBinding((ConstraintLayout) rootView, content, img,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
