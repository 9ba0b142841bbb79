/*
 * Binds the red_bag_pick_item layout, whose root is a DoubleSidedCard holding two images, picOff
 * and picOn. inflate creates the tree and passes the root to bind. bind finds the two images by ID
 * and exposes the root twice, as getRoot and as sidedCard. A missing image raises a
 * NullPointerException naming its resource.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.DoubleSidedCard;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class RedBagPickItemBinding implements ViewBinding {
  @NonNull
  private final DoubleSidedCard rootView;

  @NonNull
  public final ImageView picOff;

  @NonNull
  public final ImageView picOn;

  @NonNull
  public final DoubleSidedCard sidedCard;

  private RedBagPickItemBinding(@NonNull DoubleSidedCard rootView, @NonNull ImageView picOff,
      @NonNull ImageView picOn, @NonNull DoubleSidedCard sidedCard) {
    this.rootView = rootView;
    this.picOff = picOff;
    this.picOn = picOn;
    this.sidedCard = sidedCard;
  }

  @Override
  @NonNull
  public DoubleSidedCard getRoot() {
    return rootView;
  }

  @NonNull
  public static RedBagPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedBagPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request, so bind always
    // receives the card itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.red_bag_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedBagPickItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The images are checked in order, off first. If both are missing, only pic_off is reported.
      id = R.id.pic_off;
      ImageView picOff = rootView.findViewById(id);
      if (picOff == null) {
        break missingId;
      }

      id = R.id.pic_on;
      ImageView picOn = rootView.findViewById(id);
      if (picOn == null) {
        break missingId;
      }

      // The card is the root itself rather than a looked-up child, so there is no missing-view
      // case for it. sidedCard and getRoot() return the same object, and a root of any other type
      // fails this cast with ClassCastException.
      DoubleSidedCard sidedCard = (DoubleSidedCard) rootView;

      return new RedBagPickItemBinding((DoubleSidedCard) rootView, picOff, picOn, sidedCard);
    }
    // id still holds the ID of the image that was not found, and its full package:type/entry name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
