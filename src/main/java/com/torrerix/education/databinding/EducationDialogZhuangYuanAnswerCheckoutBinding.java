/*
 * Gives typed access to a dialog layout whose root is a RoundConstraintLayout holding a badge
 * ImageView, a retry RoundTextView and a second ImageView. inflate builds the view tree and hands
 * it to bind, which resolves the three children in order. If a child is not found, bind throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogZhuangYuanAnswerCheckoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RoundTextView retryButton;

  @NonNull
  public final ImageView transitionImage;

  private EducationDialogZhuangYuanAnswerCheckoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView badge, @NonNull RoundTextView retry,
      @NonNull ImageView transitionImage) {
    this.rootLayout = rootView;
    this.badgeImage = badge;
    this.retryButton = retry;
    this.transitionImage = transitionImage;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationDialogZhuangYuanAnswerCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogZhuangYuanAnswerCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts root to RoundConstraintLayout, so root must be the layout's own top view;
    // inflating without attaching and then calling addView keeps it so. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.education_dialog_zhuang_yuan_answer_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogZhuangYuanAnswerCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.retry;
      // findViewById is generic, so if the view under this id is not a RoundTextView, this
      // assignment throws ClassCastException instead of yielding null.
      RoundTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.transitionImage;
      ImageView transitionImage = rootView.findViewById(id);
      if (transitionImage == null) {
        break missingId;
      }

      return new EducationDialogZhuangYuanAnswerCheckoutBinding((RoundConstraintLayout) rootView,
          badge, retry, transitionImage);
    }
    // Reached only through a break; the message is the text from StringCipher.decryptString
    // followed by the full resource name, in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
