/*
 * Gives typed access to the views of the tool_item_travel_photo layout, under a ConstraintLayout
 * root. It holds close (an ImageView with id close), photo (a RoundImageView with id iv), and
 * number and title (TextViews with matching ids). The inflate overloads build the view tree and
 * pass its root to bind, which checks the four ids in that order and throws if any is absent.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemTravelPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundImageView photo;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  /**
   * The constructor parameter iv is stored in the field photo, while the other views keep their id
   * names.
   */
  private ToolItemTravelPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RoundImageView iv, @NonNull TextView number, @NonNull TextView title) {
    this.root = rootView;
    this.close = close;
    this.photo = iv;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemTravelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTravelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, while still taking
    // layout params from a given parent. The addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_travel_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTravelPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception names the first view not found, for
    // example iv when close exists but iv does not.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolItemTravelPhotoBinding((ConstraintLayout) rootView, close, iv, number, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
				.concat(missingId));
  }
}
