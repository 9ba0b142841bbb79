/*
 * Binds a layout that holds a ConstraintLayout Group, an ImageView, a TextView and two
 * RecyclerViews, and exposes them as final fields. inflate builds the tree and passes it to bind.
 * bind checks the five ids in a fixed order and either returns a fully populated binding or throws
 * on the first absent one. Callers can switch the Group's visibility and fill the two lists
 * through this one object.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationFragmentTitleColltectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call
   * changes several views at once; the layout decides which views those are.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView nullImage;

  @NonNull
  public final TextView nullText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView detailRecyclerView;

  private EducationFragmentTitleColltectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull ImageView nullImage, @NonNull TextView nullText,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerDetail) {
    this.rootLayout = rootView;
    this.group = group;
    this.nullImage = nullImage;
    this.nullText = nullText;
    this.recyclerView = recycler;
    this.detailRecyclerView = recyclerDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated layout itself for the cast in bind; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.education_fragment_title_colltect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order group, null_iv, null_tv, recycler, recycler_detail. For example, if
    // both null_tv and recycler_detail are absent, id still holds null_tv when the break happens,
    // so only that name is reported.
    missingId: {
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullImage = rootView.findViewById(id);
      if (nullImage == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullText = rootView.findViewById(id);
      if (nullText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = rootView.findViewById(id);
      if (recyclerDetail == null) {
        break missingId;
      }

      return new EducationFragmentTitleColltectBinding((ConstraintLayout) rootView, group, nullImage,
          nullText, recycler, recyclerDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
