/*
 * Maps the views of the education_dialog_start_authentication layout to final typed fields, which
 * are built only through bind. The two inflate overloads create the root and pass it to bind. bind
 * checks five ids in sequence and throws a NullPointerException carrying the missing resource's
 * name if any lookup returns null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogStartAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RoundTextView contentText2;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final RoundTextView startAuthenButton;

  /**
   * Layout-style parameter names map to fields: close to closeImage, content to contentText,
   * content2 to contentText2, ivTip to tipImage and startAuthen to startAuthenButton.
   */
  private EducationDialogStartAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView content,
      @NonNull RoundTextView content2, @NonNull ImageView ivTip,
      @NonNull RoundTextView startAuthen) {
    this.rootView = rootView;
    this.closeImage = close;
    this.contentText = content;
    this.contentText2 = content2;
    this.tipImage = ivTip;
    this.startAuthenButton = startAuthen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, so the root's own
    // layout attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_dialog_start_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so these ids may sit at any depth in
    // the layout; the first null ends the search.
    missingId: {
      id = R.id.close;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content2;
      RoundTextView contentText2 = (RoundTextView) rootView.findViewById(id);
      if (contentText2 == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView tipImage = (ImageView) rootView.findViewById(id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.startAuthen;
      RoundTextView startAuthenButton = (RoundTextView) rootView.findViewById(id);
      if (startAuthenButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind needs the root of this layout, not one of
      // its children.
      return new EducationDialogStartAuthenticationBinding((ConstraintLayout) rootView, closeImage,
          contentText, contentText2, tipImage, startAuthenButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
