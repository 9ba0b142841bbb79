/*
 * Binds the views of the education_activity_step_music_icon layout, under a ConstraintLayout root,
 * to public final fields. Inflating always goes through the three-argument inflate, which hands
 * the new tree to bind. bind resolves five views by id and stops at the first one that is absent,
 * throwing instead of returning a binding with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityStepMusicIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private EducationActivityStepMusicIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView container, @NonNull ImageView img,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.img = img;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStepMusicIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepMusicIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it is a separate step, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_step_music_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepMusicIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches the root and all of its descendants, so a view with this id nested
      // at any depth satisfies the lookup.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new EducationActivityStepMusicIconBinding((ConstraintLayout) rootView, back, container,
          img, recycler, title);
    }
    // If, say, the recycler lookup fails, id is still R.id.recycler, and the exception message
    // ends with that id's resource name, which ends in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
