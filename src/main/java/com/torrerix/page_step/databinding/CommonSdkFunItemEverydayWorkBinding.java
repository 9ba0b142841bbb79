/*
 * Binds one everyday-work item row whose root is a RoundConstraintLayout, exposing its content
 * text, icon image, reward label and title text. The fragment binding calls bind on each of its
 * three item includes, and inflate lets a row be created on its own. bind checks content, iv,
 * reward and title in that order and builds the binding only if all four exist. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkFunItemEverydayWorkBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView content;

  /**
   * This field is filled from the view with id iv; the constructor's iv parameter is stored here
   * under the name icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView reward;

  @NonNull
  public final TextView title;

  private CommonSdkFunItemEverydayWorkBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView iv, @NonNull RoundTextView reward,
      @NonNull TextView title) {
    this.root = rootView;
    this.content = content;
    this.icon = iv;
    this.reward = reward;
    this.title = title;
  }

  /**
   * getRoot returns the narrower RoundConstraintLayout type, so callers get it without a cast. The
   * type is enforced by the cast in bind when the binding is built.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_fun_item_everyday_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CommonSdkFunItemEverydayWorkBinding((RoundConstraintLayout) rootView, content, iv,
          reward, title);
    }
    // id still holds the lookup that failed; for example, it is R.id.reward when content and iv
    // were found but reward was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
