/*
 * Holds typed references to the children of the education_item_zhizhi_music layout: a
 * ConstraintLayout root with a RoundTextView, an ImageView and a RecyclerView. Callers either use
 * one of the two inflate overloads, both of which end in bind, or call bind on a view they already
 * have. bind looks each child up once, so the fields stay fixed for the life of the binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhizhiMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recycler;

  private EducationItemZhizhiMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView img, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhizhiMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhizhiMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the layout params, and
    // it returns the layout's own root so bind receives that root. Attaching is then done by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_zhizhi_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhizhiMusicBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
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

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout, even when
      // all three children were found.
      return new EducationItemZhizhiMusicBinding((ConstraintLayout) rootView, container, img,
          recycler);
    }
    // id still holds the last value assigned before the break, so it names the first missing child
    // in the order container, img, recycler. If img is missing, getResourceName yields a name of
    // the form package:id/img, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
