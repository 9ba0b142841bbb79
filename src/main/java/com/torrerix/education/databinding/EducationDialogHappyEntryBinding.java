/*
 * Binds the happy entry dialog layout to typed fields. inflate builds the tree from
 * R.layout.education_dialog_happy_entry and hands it to bind. bind looks up six views by id, in a
 * fixed order, and stores them with the ConstraintLayout root. The first view that cannot be found
 * ends binding with a NullPointerException naming its resource, so a caller never gets a partly
 * filled binding.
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

public final class EducationDialogHappyEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView neverText;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Private so that only bind, which checks every view for null, creates instances.
   */
  private EducationDialogHappyEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView neverText, @NonNull ImageView titleImage,
      @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.neverText = neverText;
    this.titleImage = titleImage;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs; attaching to
    // parent happens separately below.
    View root = inflater.inflate(R.layout.education_dialog_happy_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyEntryBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // firstImage and secondImage are bound to R.id.img1 and R.id.img2, and neverText to
      // R.id.never.
      id = R.id.img1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.never;
      TextView neverText = rootView.findViewById(id);
      if (neverText == null) {
        break missingId;
      }

      // R.id.title is bound here as an ImageView under the name titleImage, so the view with this
      // id in this layout must be an ImageView, not a text view.
      id = R.id.title;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      // yesButton comes from R.id.yes; it is the last lookup, so it is reported only when all five
      // views before it exist.
      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new EducationDialogHappyEntryBinding((ConstraintLayout) rootView, container,
          firstImage, secondImage, neverText, titleImage, yesButton);
    }
    // id holds the first lookup that returned null, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
