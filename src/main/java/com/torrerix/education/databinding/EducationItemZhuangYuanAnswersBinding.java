/*
 * Collects the views of education_item_zhuang_yuan_answers into one object: an ImageView badge, a
 * RoundImageView bg, TextViews count and label, and a RoundTextView startAnswer, all under a
 * ConstraintLayout root. The inflate methods create the hierarchy and hand it to bind. bind fills
 * every field in one pass or throws, so code holding a binding can use any field without null
 * checks.
 */
package com.torrerix.education.databinding;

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
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhuangYuanAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RoundImageView bg;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundTextView startAnswer;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * each argument for null.
   */
  private EducationItemZhuangYuanAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badge, @NonNull RoundImageView bg, @NonNull TextView count,
      @NonNull TextView label, @NonNull RoundTextView startAnswer) {
    this.rootView = rootView;
    this.badge = badge;
    this.bg = bg;
    this.count = count;
    this.label = label;
    this.startAnswer = startAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the layout root. With attachToParent
    // true, the root is then added as the parent's last child.
    View root = inflater.inflate(R.layout.education_item_zhuang_yuan_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswersBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookup order is badge, bg, count, label, startAnswer, which is the alphabetical order of
      // the field names and decides which id is reported when several are absent.
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // startAnswer is checked last, so a break here means the other four were all found.
      id = R.id.startAnswer;
      RoundTextView startAnswer = rootView.findViewById(id);
      if (startAnswer == null) {
        break missingId;
      }

      return new EducationItemZhuangYuanAnswersBinding((ConstraintLayout) rootView, badge, bg, count,
          label, startAnswer);
    }
    // At this point id is one of the five R.id values assigned above, namely the one whose lookup
    // returned null, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
