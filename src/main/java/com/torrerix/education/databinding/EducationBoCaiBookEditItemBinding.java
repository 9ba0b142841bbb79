/*
 * Binds the education_bo_cai_book_edit_item layout: a ConstraintLayout root and five children
 * found by id. bind checks each lookup in order and constructs only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id. Two fields carry names
 * unlike their ids, so look those up by id when editing the layout.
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

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationBoCaiBookEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from the id linearLayout28, not from an id named contentLayout.
   */
  @NonNull
  public final RoundLinearLayout contentLayout;

  @NonNull
  public final RoundLinearLayout overlay;

  /**
   * Bound from the id textview.
   */
  @NonNull
  public final TextView label;

  private EducationBoCaiBookEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imageView,
      @NonNull RoundLinearLayout contentLayout, @NonNull RoundLinearLayout overlay,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.overlay = overlay;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBoCaiBookEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiBookEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_bo_cai_book_edit_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiBookEditItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Id and field differ here: the lookup uses linearLayout28, the result goes into
      // contentLayout, and an error message would name linearLayout28.
      id = R.id.linearLayout28;
      RoundLinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      RoundLinearLayout overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after every lookup and throws ClassCastException for any
      // other root type.
      return new EducationBoCaiBookEditItemBinding((ConstraintLayout) rootView, icon, imageView,
          contentLayout, overlay, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
