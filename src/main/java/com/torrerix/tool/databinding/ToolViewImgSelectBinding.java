/*
 * Binds the tool_view_img_select layout, holding its add label, empty-state image, RecyclerView
 * and title text beside the ConstraintLayout root. Either inflate overload inflates the layout and
 * passes the root to bind. Bind checks the four ids in order and throws with the first missing
 * one's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewImgSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleText;

  private ToolViewImgSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addText,
      @NonNull ImageView emptyImage, @NonNull RecyclerView recycler, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addText = addText;
    this.emptyImage = emptyImage;
    this.recycler = recycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewImgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewImgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added by hand afterwards when
    // attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.tool_view_img_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewImgSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order here is add, emp, recycler, title, and it decides which name appears in the
    // exception when several views are absent.
    missingId: {
      id = R.id.add;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The TextView comes from R.id.title but is stored as titleText, so code searching for a
      // field named title will not find it here.
      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here even when all four children were found.
      return new ToolViewImgSelectBinding((ConstraintLayout) rootView, addText, emptyImage,
          recycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
