/*
 * Binds the tool_item_happy_record_img layout, a ConstraintLayout root holding a delete ImageView
 * and a RoundImageView icon, to typed fields. Both inflate overloads pass the inflated root to
 * bind. bind looks up del and then icon and either returns the binding or throws naming the first
 * missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemHappyRecordImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RoundImageView iconImage;

  /**
   * deleteImage receives the view found under R.id.del, and iconImage the one under R.id.icon.
   */
  private ToolItemHappyRecordImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView del, @NonNull RoundImageView icon) {
    this.rootView = rootView;
    this.deleteImage = del;
    this.iconImage = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyRecordImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyRecordImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when requested and fails
    // if parent is null.
    View root = inflater.inflate(R.layout.tool_item_happy_record_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyRecordImgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path with id still set
    // to the id that failed. If both views are absent, only del is reported.
    missingId: {
      id = R.id.del;
      ImageView del = (ImageView) rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundImageView icon = (RoundImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ToolItemHappyRecordImgBinding((ConstraintLayout) rootView, del, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
