/*
 * Binds the tool_item_happy_photo_iv layout, a ConstraintLayout root holding an ImageView and a
 * RoundImageView, to typed fields. Either inflate overload hands the inflated root to bind, which
 * resolves both children by id before building the binding.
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

public final class ToolItemHappyPhotoIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundImageView roundImage;

  /**
   * The public imageView field receives the view found under R.id.delete, and roundImage receives
   * the one under R.id.iv.
   */
  private ToolItemHappyPhotoIvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull RoundImageView iv) {
    this.rootView = rootView;
    this.imageView = delete;
    this.roundImage = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyPhotoIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyPhotoIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_happy_photo_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyPhotoIvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete first, then iv, and the first null ends the search. If both views are
    // absent, only the delete id is reported.
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = (RoundImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though both children were found.
      return new ToolItemHappyPhotoIvBinding((ConstraintLayout) rootView, delete, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
