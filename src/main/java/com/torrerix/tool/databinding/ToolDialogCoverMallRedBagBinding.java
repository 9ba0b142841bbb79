/*
 * Binds the three child views of the tool_dialog_cover_mall_red_bag layout, which reuses the
 * dismiss, doc and redBag ids. inflate creates the view tree and hands its root to bind. bind
 * checks each id in turn and either returns a complete binding or throws a NullPointerException
 * naming the first missing view. The root must be a ConstraintLayout.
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

public final class ToolDialogCoverMallRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView doc;

  @NonNull
  public final RoundImageView redBag;

  private ToolDialogCoverMallRedBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismiss, @NonNull ImageView doc, @NonNull RoundImageView redBag) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.doc = doc;
    this.redBag = redBag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogCoverMallRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so the root has no container-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogCoverMallRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.tool_dialog_cover_mall_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogCoverMallRedBagBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The order dismiss, doc, redBag decides which id gets reported: if both doc and redBag are
    // absent, only doc appears in the error.
    missingId: {
      id = R.id.dismiss;
      ImageView dismiss = (ImageView) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.doc;
      ImageView doc = (ImageView) rootView.findViewById(id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.redBag;
      RoundImageView redBag = (RoundImageView) rootView.findViewById(id);
      if (redBag == null) {
        break missingId;
      }

      // This line runs only when all three lookups found a view. Every field is therefore
      // non-null, matching the @NonNull annotations.
      return new ToolDialogCoverMallRedBagBinding((ConstraintLayout) rootView, dismiss, doc,
          redBag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
