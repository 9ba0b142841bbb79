/*
 * Holds typed references to four image views inside one constraint layout, found by id after
 * inflation. inflate creates the tree, adds it to a parent when asked, and then delegates to bind.
 * bind throws on the first missing id instead of returning a partial binding, so every binding
 * object has all four views set.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkIdiomViewWxImageAnimatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bt;

  @NonNull
  public final ImageView cornFirst;

  @NonNull
  public final ImageView cornSecond;

  @NonNull
  public final ImageView wxIcon;

  /**
   * Private, so instances come only from bind, which checks each view before calling it.
   */
  private CommonSdkIdiomViewWxImageAnimatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bt, @NonNull ImageView cornFirst, @NonNull ImageView cornSecond,
      @NonNull ImageView wxIcon) {
    this.rootView = rootView;
    this.bt = bt;
    this.cornFirst = cornFirst;
    this.cornSecond = cornSecond;
    this.wxIcon = wxIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkIdiomViewWxImageAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached tree; it is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkIdiomViewWxImageAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_idiom_view_wx_image_animator, parent, false);
    // The root joins the parent here with the layout params computed during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkIdiomViewWxImageAnimatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bt;
      ImageView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      // cornFirst and cornSecond are separate ids of the same type, so swapping them in the layout
      // would bind each field to the other view with no error raised here.
      id = R.id.corn_first;
      ImageView cornFirst = rootView.findViewById(id);
      if (cornFirst == null) {
        break missingId;
      }

      id = R.id.corn_second;
      ImageView cornSecond = rootView.findViewById(id);
      if (cornSecond == null) {
        break missingId;
      }

      id = R.id.wx_icon;
      ImageView wxIcon = rootView.findViewById(id);
      if (wxIcon == null) {
        break missingId;
      }

      return new CommonSdkIdiomViewWxImageAnimatorBinding((ConstraintLayout) rootView, bt,
          cornFirst, cornSecond, wxIcon);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the exception
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
