/*
 * Wraps the education_item_step_music_icon layout, a ConstraintLayout root around one ImageView
 * named img. inflate creates the tree and passes it to bind. bind looks up img and either returns
 * the holder or throws a NullPointerException naming the missing resource.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemStepMusicIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView img;

  private EducationItemStepMusicIconBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView img) {
    this.root = root;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemStepMusicIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemStepMusicIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built for the root. Adding it to the parent
    // is done below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.education_item_step_music_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemStepMusicIconBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    missingId: {
      ImageView img = (ImageView) rootView.findViewById(id = R.id.img);
      if (img == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view exception.
      return new EducationItemStepMusicIconBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
