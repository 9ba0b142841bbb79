/*
 * Binds the tool_view_lucky_draw layout, the largest of these bindings, holding thirteen child
 * views under a ConstraintLayout root. The children are two RoundTextView buttons, three
 * RoundImageView images and eight plain ImageViews. The inflate overloads inflate the layout and
 * hand its root to bind. Bind looks up each child id in a fixed sequence and either builds the
 * binding with all thirteen references or throws with the resource name of the first id whose
 * lookup returned null.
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

public final class ToolViewLuckyDrawBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; the public fields below reference views inside this
   * tree, so they stay valid only as long as the caller keeps this root's hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView beanButton;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final ImageView centerImage;

  /**
   * Found under R.id.container1 and typed RoundTextView. Its neighbour container2Image, at
   * R.id.container2, is a plain ImageView, so the two ids hold different view types.
   */
  @NonNull
  public final RoundTextView container1Button;

  @NonNull
  public final ImageView container2Image;

  @NonNull
  public final ImageView goImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * The three RoundImageView fields image1 to image3 map to R.id.img1, img2 and img3 in that
   * order.
   */
  @NonNull
  public final RoundImageView image1;

  @NonNull
  public final RoundImageView image2;

  @NonNull
  public final RoundImageView image3;

  @NonNull
  public final ImageView roundImage;

  @NonNull
  public final ImageView tipImage;

  /**
   * The argument order here must match the call at the end of bind. Several parameters share the
   * ImageView type, so swapping two of them would still compile but bind the wrong views.
   */
  private ToolViewLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView beanButton, @NonNull ImageView bottomImage,
      @NonNull ImageView btnImage, @NonNull ImageView centerImage,
      @NonNull RoundTextView container1Button, @NonNull ImageView container2Image,
      @NonNull ImageView goImage, @NonNull ImageView iconImage, @NonNull RoundImageView image1,
      @NonNull RoundImageView image2, @NonNull RoundImageView image3,
      @NonNull ImageView roundImage, @NonNull ImageView tipImage) {
    this.rootView = rootView;
    this.beanButton = beanButton;
    this.bottomImage = bottomImage;
    this.btnImage = btnImage;
    this.centerImage = centerImage;
    this.container1Button = container1Button;
    this.container2Image = container2Image;
    this.goImage = goImage;
    this.iconImage = iconImage;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.roundImage = roundImage;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach false. The view is
    // added below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_view_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewLuckyDrawBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Thirteen lookups run in the order bean, bottom, btn, center, container1, container2, go,
    // icon, img1, img2, img3, round, tip. For example, if only go and tip are absent, the block
    // exits at go with id set to R.id.go, and tip is never looked up.
    missingId: {
      id = R.id.bean;
      RoundTextView beanButton = rootView.findViewById(id);
      if (beanButton == null) {
        break missingId;
      }

      id = R.id.bottom;
      ImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.center;
      ImageView centerImage = rootView.findViewById(id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1Button = rootView.findViewById(id);
      if (container1Button == null) {
        break missingId;
      }

      id = R.id.container2;
      ImageView container2Image = rootView.findViewById(id);
      if (container2Image == null) {
        break missingId;
      }

      id = R.id.go;
      ImageView goImage = rootView.findViewById(id);
      if (goImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // Each of img1, img2 and img3 is assigned to a RoundImageView. A plain ImageView at any of
      // these ids would fail the typed assignment with ClassCastException before the null check
      // runs.
      id = R.id.img1;
      RoundImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.round;
      ImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tipImage = rootView.findViewById(id);
      if (tipImage == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups are non-null. The cast then requires the
      // inflated root to be a ConstraintLayout.
      return new ToolViewLuckyDrawBinding((ConstraintLayout) rootView, beanButton, bottomImage,
          btnImage, centerImage, container1Button, container2Image, goImage, iconImage, image1,
          image2, image3, roundImage, tipImage);
    }
    // Only the first missing id is reported, so after adding that view to the layout, a later run
    // can fail again on another id further down the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
