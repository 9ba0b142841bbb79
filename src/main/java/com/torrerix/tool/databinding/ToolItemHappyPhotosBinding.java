/*
 * Binds the tool_item_happy_photos layout to typed fields: a ConstraintLayout root holding a
 * delete ImageView, a ConstraintLayout Group, a RoundImageView and two TextViews. Both inflate
 * overloads end in bind. bind resolves the five ids in the order delete, group, iv, name, number
 * and stops at the first miss, so the exception names only that id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemHappyPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so toggling this one
   * can show or hide several children together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  private ToolItemHappyPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull Group group, @NonNull RoundImageView iv,
      @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.deleteImage = delete;
    this.group = group;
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
  public static ToolItemHappyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemHappyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done by addView afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_happy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemHappyPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so the code after this block can report which
    // view was absent. With group missing, for example, the message ends with the group id's
    // resource name.
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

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

      // The constructor takes the views in lookup order, and the root must be a ConstraintLayout
      // for this cast to succeed.
      return new ToolItemHappyPhotosBinding((ConstraintLayout) rootView, delete, group, iv, name,
          number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
