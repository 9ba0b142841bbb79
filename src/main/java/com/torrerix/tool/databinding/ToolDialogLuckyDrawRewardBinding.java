/*
 * Binds the lucky-draw reward dialog: a ConstraintLayout root holding three ImageViews, two
 * TextViews and a nested ConstraintLayout stored as container. Both inflate overloads produce the
 * view tree and pass it to bind. bind looks up six ids in order and builds the binding only if
 * each lookup succeeds; the first failure raises an exception naming that id. The root and
 * container are separate fields of the same type, and only rootView is returned by getRoot.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogLuckyDrawRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView smallImage;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView title;

  private ToolDialogLuckyDrawRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bigImage, @NonNull ImageView button,
      @NonNull ConstraintLayout container, @NonNull ImageView smallImage,
      @NonNull TextView rewardText, @NonNull TextView title) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.button = button;
    this.container = container;
    this.smallImage = smallImage;
    this.rewardText = rewardText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogLuckyDrawRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, and its layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogLuckyDrawRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not parent. Parent is still passed so
    // the root receives matching layout params.
    View root = inflater.inflate(R.layout.tool_dialog_lucky_draw_reward, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogLuckyDrawRewardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a null result breaks out with that id. A layout lacking
    // smallImg reports smallImg even though BigImg, btn and container were found.
    missingId: {
      id = R.id.BigImg;
      ImageView bigImage = rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.smallImg;
      ImageView smallImage = rootView.findViewById(id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast only succeeds when the layout's root element is a ConstraintLayout.
      return new ToolDialogLuckyDrawRewardBinding((ConstraintLayout) rootView, bigImage, button,
          container, smallImage, rewardText, title);
    }
    // The message ends with the full resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
