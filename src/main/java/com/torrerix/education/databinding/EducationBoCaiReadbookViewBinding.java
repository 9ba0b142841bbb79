/*
 * Binds the education_bo_cai_readbook_view layout, exposing an image, a RecyclerView and an
 * EverydaySignView beside the ConstraintLayout root. inflate creates the tree and delegates to
 * bind, and bind returns a binding only after all three ids are found. If an id is missing, bind
 * throws a NullPointerException naming it.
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

import com.torrerix.component.view.EverydaySignView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationBoCaiReadbookViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EverydaySignView sign;

  private EducationBoCaiReadbookViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull RecyclerView recycler, @NonNull EverydaySignView sign) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
    this.sign = sign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBoCaiReadbookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiReadbookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_bo_cai_readbook_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiReadbookViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sign;
      // The generic findViewById result is cast to EverydaySignView on assignment, so a view with
      // id sign of another type fails here with ClassCastException instead of reaching the null
      // check.
      EverydaySignView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this layout must keep that root type.
      return new EducationBoCaiReadbookViewBinding((ConstraintLayout) rootView, image, recycler,
          sign);
    }
    // id is the lookup that just failed; for example, with image and recycler present, it is the
    // sign id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
