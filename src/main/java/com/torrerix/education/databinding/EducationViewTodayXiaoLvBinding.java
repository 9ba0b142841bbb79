/*
 * Wraps the education_view_today_xiao_lv layout, whose only bound child is one RoundImageView
 * under a ConstraintLayout root. bind looks that child up and throws if it is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewTodayXiaoLvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView img;

  private EducationViewTodayXiaoLvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewTodayXiaoLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewTodayXiaoLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when attach is true.
    View root = inflater.inflate(R.layout.education_view_today_xiao_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewTodayXiaoLvBinding bind(@NonNull View rootView) {
    // Looks up the view; a missing id is reported in the exception.
    int id;
    // With a single lookup, the only id this block can report is img.
    missingId: {
      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout.
      return new EducationViewTodayXiaoLvBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of img.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
