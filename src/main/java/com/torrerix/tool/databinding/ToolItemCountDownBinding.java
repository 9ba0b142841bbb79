/*
 * Binds a countdown card: a RoundConstraintLayout root holding a count text, two tip texts, a date
 * text, a title and a drag image. bind resolves six children by id in a fixed order and takes the
 * root itself as countDownRootLayout partway through. The inflate overloads always finish through
 * bind, so a binding is only built once every view is present. Callers read the public final
 * fields, none of which change after construction.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemCountDownBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView countDownView;

  /**
   * Refers to the same view as getRoot; no lookup is made for it.
   */
  @NonNull
  public final RoundConstraintLayout countDownRootLayout;

  @NonNull
  public final TextView tip1View;

  @NonNull
  public final TextView tip2View;

  @NonNull
  public final TextView tipDateView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView dragImageView;

  private ToolItemCountDownBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView countDown, @NonNull RoundConstraintLayout countDownRoot,
      @NonNull TextView countDownTip1, @NonNull TextView countDownTip2,
      @NonNull TextView countDownTipDate, @NonNull TextView countDownTitle,
      @NonNull ImageView ivDrag) {
    this.rootView = rootView;
    this.countDownView = countDown;
    this.countDownRootLayout = countDownRoot;
    this.tip1View = countDownTip1;
    this.tip2View = countDownTip2;
    this.tipDateView = countDownTipDate;
    this.titleView = countDownTitle;
    this.dragImageView = ivDrag;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemCountDownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order of lookups decides which id is reported. If countDownTip2 and ivDrag are both
    // missing, the block breaks at countDownTip2 and ivDrag is never searched.
    missingId: {
      id = R.id.countDown;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      // This cast comes after the countDown lookup, so a missing countDown is reported before a
      // root of the wrong class could raise ClassCastException here.
      RoundConstraintLayout countDownRoot = (RoundConstraintLayout) rootView;

      id = R.id.countDownTip1;
      TextView countDownTip1 = rootView.findViewById(id);
      if (countDownTip1 == null) {
        break missingId;
      }

      id = R.id.countDownTip2;
      TextView countDownTip2 = rootView.findViewById(id);
      if (countDownTip2 == null) {
        break missingId;
      }

      id = R.id.countDownTipDate;
      TextView countDownTipDate = rootView.findViewById(id);
      if (countDownTipDate == null) {
        break missingId;
      }

      id = R.id.countDownTitle;
      TextView countDownTitle = rootView.findViewById(id);
      if (countDownTitle == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      return new ToolItemCountDownBinding((RoundConstraintLayout) rootView, countDown,
          countDownRoot, countDownTip1, countDownTip2, countDownTipDate, countDownTitle, ivDrag);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }

  @NonNull
  public static ToolItemCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens afterwards so that inflate
    // returns the card root and bind receives it, rather than the parent.
    View root = inflater.inflate(R.layout.tool_item_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
