/*
 * Binds the model-or-album dialog layout: two ImageViews and one RoundTextView under a
 * ConstraintLayout root. The inflate overloads create the views and always finish in bind. bind
 * either returns a binding with all three fields set or throws for the first id it could not find,
 * checking album, container and model in that order.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogModelOrAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView model;

  private ToolDialogModelOrAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView album, @NonNull RoundTextView container, @NonNull ImageView model) {
    this.rootView = rootView;
    this.album = album;
    this.container = container;
    this.model = model;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogModelOrAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating this way leaves the root unattached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogModelOrAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attach false keeps the returned view as the layout
    // root for bind.
    View root = inflater.inflate(R.layout.tool_dialog_model_or_album, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogModelOrAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById, id is set to the id being searched, so a break leaves the failing
    // id in place for the message below.
    missingId: {
      id = R.id.album;
      ImageView album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.model;
      ImageView model = rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the root of this layout.
      return new ToolDialogModelOrAlbumBinding((ConstraintLayout) rootView, album, container,
          model);
    }
    // The exception message ends with the resource name of that id, of the form package:id/model
    // when model is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
