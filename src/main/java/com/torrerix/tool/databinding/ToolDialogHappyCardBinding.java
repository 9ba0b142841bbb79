/*
 * Binds R.layout.tool_dialog_happy_card, which has eleven required child views: an image
 * container, a description, four images, four texts and a confirm button. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and delegate to bind. bind checks
 * each id in declaration order and stops at the first missing one. Its id is turned into a
 * resource name for the thrown exception, so a layout edit that drops any view fails at bind time
 * instead of leaving a null field.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Binding class for layout file R.layout.tool_dialog_happy_card.
 */
public final class ToolDialogHappyCardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.container as a RoundImageView. Other layouts in this module reuse the same id
   * for other view types, so the type here holds only for this layout.
   */
  @NonNull
  public final RoundImageView imageContainer;

  /**
   * Bound from R.id.dis.
   */
  @NonNull
  public final RoundTextView descText;

  /**
   * image1 to image4 come from R.id.img1 to R.id.img4 in that order. firstText to fourthText come
   * from R.id.text1 to R.id.text4.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final RoundTextView firstText;

  @NonNull
  public final RoundTextView secondText;

  @NonNull
  public final RoundTextView thirdText;

  @NonNull
  public final RoundTextView fourthText;

  /**
   * Bound from R.id.yes.
   */
  @NonNull
  public final RoundTextView confirmButton;

  /**
   * Private, and every field is final. The binding is a fixed snapshot of the views bind found,
   * and later changes to the tree are not reflected.
   */
  private ToolDialogHappyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imageContainer, @NonNull RoundTextView descText,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull RoundTextView firstText,
      @NonNull RoundTextView secondText, @NonNull RoundTextView thirdText,
      @NonNull RoundTextView fourthText, @NonNull RoundTextView confirmButton) {
    this.root = rootView;
    this.imageContainer = imageContainer;
    this.descText = descText;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogHappyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind expects.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.tool_dialog_happy_card, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappyCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // Lookups run in the same order as the fields. If both img3 and text2 are missing, id ends as
    // R.id.img3, because img3 is checked first and the block is left before text2 is reached.
    missingId: {
      id = R.id.container;
      RoundImageView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // All eleven views were found. The cast throws ClassCastException when the layout's root is
      // not a ConstraintLayout.
      return new ToolDialogHappyCardBinding((ConstraintLayout) rootView, imageContainer, descText,
          image1, image2, image3, image4, firstText, secondText, thirdText, fourthText,
          confirmButton);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message names the
    // layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is StringCipher.decryptString's result followed by that name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
