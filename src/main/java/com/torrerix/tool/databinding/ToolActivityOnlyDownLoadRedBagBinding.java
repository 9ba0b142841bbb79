/*
 * Binds the tool_activity_only_down_load_red_bag layout to typed fields for its back image,
 * download button, icon, rounded image and title. The two inflate overloads share one path that
 * ends in bind. bind resolves the five views in sequence and constructs the binding only when all
 * of them exist. All fields are final and assigned once, so a binding's references never change
 * after creation.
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

public final class ToolActivityOnlyDownLoadRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundTextView downLoadButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final TextView titleView;

  private ToolActivityOnlyDownLoadRedBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RoundTextView downLoadButton,
      @NonNull ImageView iconImage, @NonNull RoundImageView roundImage,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.downLoadButton = downLoadButton;
    this.iconImage = iconImage;
    this.roundImage = roundImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityOnlyDownLoadRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityOnlyDownLoadRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so the inflater always returns the
    // layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.tool_activity_only_down_load_red_bag, parent, false);
    // attachToParent true with a null parent would reach parent.addView and throw, so a parent
    // must accompany that flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityOnlyDownLoadRedBagBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      // downLoad is declared as a RoundTextView here; a view with this id of an unrelated type
      // fails with ClassCastException on assignment, not through the missing-view path.
      id = R.id.downLoad;
      RoundTextView downLoadButton = rootView.findViewById(id);
      if (downLoadButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, matching the type getRoot
      // returns.
      return new ToolActivityOnlyDownLoadRedBagBinding((ConstraintLayout) rootView, backImage,
          downLoadButton, iconImage, roundImage, titleView);
    }
    // Only a null lookup leads here. The message ends with the resource name for whichever id was
    // assigned last, for example one ending in id/img when the RoundImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
