/*
 * Gives typed access to four children of the tool_item_white_noise layout, whose root must be a
 * RoundConstraintLayout rather than a plain ConstraintLayout. getRoot returns that narrower type.
 * inflate creates the tree and passes it to bind, which looks up iv_icon, select_mask, tv_content
 * and tv_title in order. The first missing id raises a NullPointerException naming it.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemWhiteNoiseBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundCircleView selectMask;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ToolItemWhiteNoiseBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RoundCircleView selectMask, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.ivIcon = ivIcon;
    this.selectMask = selectMask;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_white_noise, parent, false);
    // Attaching is done here, not by the inflater; with attachToParent true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemWhiteNoiseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the id just searched; if select_mask is
    // absent, iv_icon has passed and the message names select_mask.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.select_mask;
      RoundCircleView selectMask = rootView.findViewById(id);
      if (selectMask == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RoundConstraintLayout.
      return new ToolItemWhiteNoiseBinding((RoundConstraintLayout) rootView, ivIcon, selectMask,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
