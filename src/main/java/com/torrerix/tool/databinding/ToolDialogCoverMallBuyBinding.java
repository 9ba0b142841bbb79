/*
 * Gives typed access to the five child views of the tool_dialog_cover_mall_buy layout. Inflating
 * goes through bind, which finds each view by id and fails on the first one that is absent.
 * Several field names differ from their ids: dis is bound to disButton, img to image, now to
 * nowText and yes to yesButton. Any change to an id in the layout must be mirrored in bind.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogCoverMallBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView container;

  @NonNull
  public final RoundTextView disButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nowText;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Private, so every instance comes from bind, which guarantees that each field is non-null.
   */
  private ToolDialogCoverMallBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView container, @NonNull RoundTextView disButton,
      @NonNull ImageView image, @NonNull TextView nowText, @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.container = container;
    this.disButton = disButton;
    this.image = image;
    this.nowText = nowText;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogCoverMallBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogCoverMallBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root from its layout params. It is never attached by
    // the inflater, and is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_dialog_cover_mall_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogCoverMallBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run as container, dis, img, now, yes, and the first null result leaves this block
    // with id still set to that view's id.
    missingId: {
      id = R.id.container;
      RoundImageView container = (RoundImageView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView disButton = (RoundTextView) rootView.findViewById(id);
      if (disButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.now;
      TextView nowText = (TextView) rootView.findViewById(id);
      if (nowText == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = (RoundTextView) rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Both the root cast and the casts of the found views throw ClassCastException when a view's
      // type in the layout does not match the declared field type.
      return new ToolDialogCoverMallBuyBinding((ConstraintLayout) rootView, container, disButton,
          image, nowText, yesButton);
    }
    // The resource name of the first missing id is appended to the result of decryptString to form
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
