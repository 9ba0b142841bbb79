/*
 * Binds the tool_item_happy_photo layout to typed fields: a ConstraintLayout root holding one
 * RoundImageView and two TextViews. Both inflate overloads end in bind, which looks up each child
 * by id. It either returns a binding with every field set or throws an exception naming the first
 * id it could not find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemHappyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  private ToolItemHappyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv, @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.roundImage = iv;
    this.nameText = name;
    this.numberText = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemHappyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. Attaching is left to addView, so both paths reach bind with the same view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_happy_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it on
    // the missing view. For example, if the name view is absent, id equals R.id.name when the
    // message is built.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = (RoundImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      return new ToolItemHappyPhotoBinding((ConstraintLayout) rootView, iv, name, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
