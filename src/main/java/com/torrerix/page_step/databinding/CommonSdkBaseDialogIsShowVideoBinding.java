/*
 * Binds five child views of one layout to typed fields: an ImageView, a RoundConstraintLayout, two
 * RoundTextViews and a TextView. inflate creates the view tree and passes the root to bind. bind
 * finds each child by ID and throws naming the first missing one; otherwise it builds the instance
 * through the private constructor.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkBaseDialogIsShowVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView noButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView yesButton;

  private CommonSdkBaseDialogIsShowVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RoundConstraintLayout layout,
      @NonNull RoundTextView noButton, @NonNull TextView title, @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.close = close;
    this.layout = layout;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkBaseDialogIsShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkBaseDialogIsShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, and the parent only shapes the root's layout
    // params here. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_base_dialog_is_show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkBaseDialogIsShowVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID so the error can name it.
    int id;
    // Lookups follow the order written and stop at the first null. A type mismatch on any of them
    // throws ClassCastException at assignment rather than the NullPointerException below.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The IDs no and yes feed the fields noButton and yesButton, so a missing view is reported
      // under the ID name, not the field name.
      id = R.id.no;
      RoundTextView noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // noButton and yesButton share a type, so swapping them here would still compile. The root
      // must be a ConstraintLayout or the cast throws.
      return new CommonSdkBaseDialogIsShowVideoBinding((ConstraintLayout) rootView, close, layout,
          noButton, title, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
