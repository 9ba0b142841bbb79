/*
 * Gives typed access to the tool_item_lucky_draw_center layout, a ConstraintLayout with bigImg,
 * btn, icon, smallImg and text children. The inflate overloads create the tree and then call bind.
 * bind resolves the five ids in order and builds the binding only once every lookup succeeds.
 * Callers that already have the inflated root can call bind on it directly.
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

public final class ToolItemLuckyDrawCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView bigImg;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView smallImg;

  @NonNull
  public final TextView text;

  private ToolItemLuckyDrawCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bigImg, @NonNull RoundTextView btn, @NonNull ImageView icon,
      @NonNull ImageView smallImg, @NonNull TextView text) {
    this.rootView = rootView;
    this.bigImg = bigImg;
    this.btn = btn;
    this.icon = icon;
    this.smallImg = smallImg;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemLuckyDrawCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemLuckyDrawCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach, so the returned View is always
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.tool_item_lucky_draw_center, parent, false);
    // With attachToParent true, parent must not be null, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemLuckyDrawCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bigImg;
      RoundImageView bigImg = rootView.findViewById(id);
      if (bigImg == null) {
        break missingId;
      }

      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.smallImg;
      ImageView smallImg = rootView.findViewById(id);
      if (smallImg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; a tree with another top view fails here with
      // ClassCastException.
      return new ToolItemLuckyDrawCenterBinding((ConstraintLayout) rootView, bigImg, btn, icon,
          smallImg, text);
    }
    // id still holds the id whose lookup returned null. For example, if the first three views are
    // present and smallImg is absent, the exception names R.id.smallImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
