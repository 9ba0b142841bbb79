/*
 * Binds R.layout.tool_dialog_happy_photo_add, exposing six views: a cancel text and its
 * background, a confirm button, a close image, a name input and a title. inflate creates the tree
 * unattached, adds it to the parent only when asked, and hands it to bind. bind resolves the ids
 * one by one and builds the binding only when every view exists. Otherwise it throws, naming the
 * first missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Binding class for layout file R.layout.tool_dialog_happy_photo_add.
 */
public final class ToolDialogHappyPhotoAddBinding implements ViewBinding {
  /**
   * The layout root as passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.cancel as a plain TextView. cancelBackground is a separate view from
   * R.id.cancel_bg.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RoundCircleView cancelBackground;

  /**
   * Bound from R.id.certain; closeImage comes from R.id.close.
   */
  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final ImageView closeImage;

  /**
   * Bound from R.id.name_et. The binding only exposes the EditText; reading or validating its text
   * is left to the caller.
   */
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind passes views it has already null-checked.
   */
  private ToolDialogHappyPhotoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull RoundCircleView cancelBackground,
      @NonNull RoundTextView confirmButton, @NonNull ImageView closeImage,
      @NonNull EditText nameEditText, @NonNull TextView titleText) {
    this.root = rootView;
    this.cancelText = cancelText;
    this.cancelBackground = cancelBackground;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.nameEditText = nameEditText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogHappyPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappyPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root for bind, not the parent.
    View root = inflater.inflate(R.layout.tool_dialog_happy_photo_add, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappyPhotoAddBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // Lookup order is cancel, cancel_bg, certain, close, name_et, title. If close and title are
    // both absent, the exception names close.
    missingId: {
      id = R.id.cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.cancel_bg;
      RoundCircleView cancelBackground = rootView.findViewById(id);
      if (cancelBackground == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEditText = rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only with six non-null views. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ToolDialogHappyPhotoAddBinding((ConstraintLayout) rootView, cancelText,
          cancelBackground, confirmButton, closeImage, nameEditText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message is StringCipher.decryptString's result followed by the id's package:type/entry name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
