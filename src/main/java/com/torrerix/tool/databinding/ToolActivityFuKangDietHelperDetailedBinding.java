/*
 * Binds the tool_activity_fu_kang_diet_helper_detailed layout, whose image and tip views are the
 * project's RoundImageView and RoundTextView types rather than plain platform widgets. Inflation
 * always goes through bind, which resolves back, img, made, tip and title in that order. The
 * binding is built only when every one of them is present. A missing view ends the lookup with an
 * exception whose message ends in that view's resource name.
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

public final class ToolActivityFuKangDietHelperDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * Looked up under R.id.img.
   */
  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final TextView madeText;

  @NonNull
  public final RoundTextView tipText;

  @NonNull
  public final TextView titleText;

  private ToolActivityFuKangDietHelperDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RoundImageView imageView, @NonNull TextView madeText,
      @NonNull RoundTextView tipText, @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.backImage = backImage;
    this.imageView = imageView;
    this.madeText = madeText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolActivityFuKangDietHelperDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuKangDietHelperDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; addView below attaches
    // the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_activity_fu_kang_diet_helper_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuKangDietHelperDetailedBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img;
      // findViewById is generic, so the result is cast to RoundImageView on assignment. A view
      // with this id but another class throws ClassCastException before it reaches the null check.
      RoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.made;
      TextView madeText = rootView.findViewById(id);
      if (madeText == null) {
        break missingId;
      }

      id = R.id.tip;
      RoundTextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so every field of the new binding is
      // non-null.
      return new ToolActivityFuKangDietHelperDetailedBinding((ConstraintLayout) rootView, backImage,
          imageView, madeText, tipText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
