/*
 * Binds a two-image item under a ConstraintLayout root: a RoundImageView and a plain ImageView.
 * The inflate overloads create the tree and pass its root to bind. bind finds img1, then img2, and
 * returns a binding only when both exist; otherwise it throws with the missing id's name.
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

public final class ToolItemCoverMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  private ToolItemCoverMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView img1, @NonNull ImageView img2) {
    this.rootView = rootView;
    this.firstImageView = img1;
    this.secondImageView = img2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemCoverMallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If img1 is missing, the block exits before img2 is searched, so each call reports at most
    // one missing id.
    missingId: {
      id = R.id.img1;
      RoundImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or a subclass of it to pass this cast.
      return new ToolItemCoverMallBinding((ConstraintLayout) rootView, img1, img2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }

  @NonNull
  public static ToolItemCoverMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemCoverMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root, not the parent, is returned; a parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.tool_item_cover_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
