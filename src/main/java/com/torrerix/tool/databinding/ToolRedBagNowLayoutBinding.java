/*
 * Binds the tool_red_bag_now_layout layout. It uses the same image, imageView38 and mumu ids as
 * the last-layout component, plus two RoundTextViews. Control runs from either inflate overload
 * into bind, which looks up five ids in order and passes them, with the root, to the private
 * constructor. Any failed lookup stops the walk and raises NullPointerException naming that
 * resource, so a partly filled binding is never returned.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolRedBagNowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final RoundTextView roundButton;

  @NonNull
  public final RoundTextView secondRoundButton;

  private ToolRedBagNowLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView secondImage, @NonNull TextView text,
      @NonNull RoundTextView roundButton, @NonNull RoundTextView secondRoundButton) {
    this.rootView = rootView;
    this.image = image;
    this.secondImage = secondImage;
    this.text = text;
    this.roundButton = roundButton;
    this.secondRoundButton = secondRoundButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolRedBagNowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attachToParent is false, so addView is never reached and the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolRedBagNowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_red_bag_now_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolRedBagNowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.mumu;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The two buttons are read from the ids round and roundTextView7. The order of these lookups
      // decides which id is reported when both are absent.
      id = R.id.round;
      RoundTextView roundButton = rootView.findViewById(id);
      if (roundButton == null) {
        break missingId;
      }

      id = R.id.roundTextView7;
      RoundTextView secondRoundButton = rootView.findViewById(id);
      if (secondRoundButton == null) {
        break missingId;
      }

      return new ToolRedBagNowLayoutBinding((ConstraintLayout) rootView, image, secondImage, text,
          roundButton, secondRoundButton);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message. If
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
