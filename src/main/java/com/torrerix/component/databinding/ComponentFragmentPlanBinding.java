/*
 * Gives typed access to the plan fragment's layout, component_fragment_plan. inflate builds it and
 * passes the root to bind, which finds the add, background, empty and sort images and the weather
 * list by id and stores them, with the root, in final fields. Callers reach the views only through
 * this object, and getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentFragmentPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final RecyclerView rvWeatherList;

  private ComponentFragmentPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAdd, @NonNull ImageView imgBg, @NonNull ImageView imgEmpty, @NonNull ImageView imgSort, @NonNull RecyclerView rvWeatherList) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgBg = imgBg;
    this.imgEmpty = imgEmpty;
    this.imgSort = imgSort;
    this.rvWeatherList = rvWeatherList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call: the parent only lends its layout params, and
    // addView runs afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.component_fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in layout order. If img_empty were absent, img_add and img_bg are found, id is
    // left at R.id.img_empty, and the break skips the constructor, so the exception names a
    // resource ending in id/img_empty.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.rv_weather_list;
      RecyclerView rvWeatherList = rootView.findViewById(id);
      if (rvWeatherList == null) {
        break missingId;
      }

      return new ComponentFragmentPlanBinding((ConstraintLayout) rootView, imgAdd, imgBg, imgEmpty, imgSort, rvWeatherList);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
