/*
 * Gives typed access to the education_item_good_deeds_record_banner layout: a ConstraintLayout
 * root with one RoundImageView. bind finds that image by id and builds the holder, or throws
 * naming the id. The inflate overloads create the view tree and delegate to bind.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemGoodDeedsRecordBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundImageView img;

  private EducationItemGoodDeedsRecordBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView img) {
    this.root = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemGoodDeedsRecordBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing gets attached and no container shapes the layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGoodDeedsRecordBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView after inflation, so the returned root is always the layout's
    // own view.
    View root = inflater.inflate(R.layout.education_item_good_deeds_record_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGoodDeedsRecordBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child there is only one exit from the labelled block, and id is always
      // R.id.img when the exception is built.
      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only after img is found; another root type
      // throws ClassCastException.
      return new EducationItemGoodDeedsRecordBannerBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
