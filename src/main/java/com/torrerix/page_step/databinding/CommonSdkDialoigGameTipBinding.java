/*
 * Gives typed access to the content, del and title views of the common_sdk_dialoig_game_tip
 * layout. Inflating through either overload ends in bind, which looks up the three ids in that
 * order. It constructs the object only when all three are found, and otherwise throws with the
 * missing id's resource name.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkDialoigGameTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView title;

  private CommonSdkDialoigGameTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView del, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.del = del;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkDialoigGameTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkDialoigGameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_dialoig_game_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkDialoigGameTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If content is found but del is not, id is R.id.del when the block is left, and title is
    // never looked up.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CommonSdkDialoigGameTipBinding((ConstraintLayout) rootView, content, del, title);
    }
    // Runs only after a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
