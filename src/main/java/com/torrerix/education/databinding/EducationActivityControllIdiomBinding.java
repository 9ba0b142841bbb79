/*
 * Gives typed access to the back image, list, tip and title of the controll idiom layout: inflate
 * creates the tree, bind finds each child by id, and the private constructor keeps them with the
 * root. A missing child makes bind throw, so no holder exists with a null field.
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

public final class EducationActivityControllIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private EducationActivityControllIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView recycler, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.recycler = recycler;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityControllIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityControllIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that bind gets the
    // layout root, not the parent that inflating with attachment would return.
    View root = inflater.inflate(R.layout.education_activity_controll_idiom, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityControllIdiomBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // tip and title share the TextView type, so swapping their ids would still compile and bind
      // each field to the other view.
      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EducationActivityControllIdiomBinding((ConstraintLayout) rootView, back, recycler,
          tip, title);
    }
    // The message ends with the full resource name of the id that failed, for example the tip id
    // when back and recycler were found but tip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
