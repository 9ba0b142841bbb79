/*
 * Gives typed, named access to the views of the education_idiom_card_layout card, following the
 * same inflate, bind and constructor path as the other binding. Its root must be a
 * RoundConstraintLayout, and that one object serves both as the root and as the background field.
 * bind searches the remaining fourteen children by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find. References are fixed at construction.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationIdiomCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * Not found by id. bind casts the root itself to this type, so background and getRoot always
   * return the same object.
   */
  @NonNull
  public final RoundConstraintLayout background;

  /**
   * Bound from R.id.in; the field name and the id differ, so look up the layout by the id, not by
   * this name.
   */
  @NonNull
  public final RoundConstraintLayout inner;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView shili;

  @NonNull
  public final TextView shiyi;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text44;

  /**
   * Only bind calls this; it receives the root twice, once as rootView and once as background.
   */
  private EducationIdiomCardLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull RoundConstraintLayout inner,
      @NonNull LinearLayout line2, @NonNull LinearLayout linearLayout14,
      @NonNull TextView refresh, @NonNull TextView shili, @NonNull TextView shiyi,
      @NonNull TextView text1, @NonNull TextView text11, @NonNull TextView text2,
      @NonNull TextView text22, @NonNull TextView text3, @NonNull TextView text33,
      @NonNull TextView text4, @NonNull TextView text44) {
    this.root = rootView;
    this.background = background;
    this.inner = inner;
    this.line2 = line2;
    this.linearLayout14 = linearLayout14;
    this.refresh = refresh;
    this.shili = shili;
    this.shiyi = shiyi;
    this.text1 = text1;
    this.text11 = text11;
    this.text2 = text2;
    this.text22 = text22;
    this.text3 = text3;
    this.text33 = text33;
    this.text4 = text4;
    this.text44 = text44;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  /**
   * Without a parent, layout_* attributes on the card's root element are not resolved against any
   * container.
   */
  @NonNull
  public static EducationIdiomCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomCardLayoutBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the card's own root; an attach, if
    // asked for, follows as a separate addView call.
    View root = inflater.inflate(R.layout.education_idiom_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return EducationIdiomCardLayoutBinding.bind(root);
  }

  /**
   * Succeeds only if rootView is a RoundConstraintLayout and all fourteen looked-up children exist
   * beneath it.
   */
  @NonNull
  public static EducationIdiomCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type throws ClassCastException at
      // once, so bind never reaches the missing-view error in that case.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;
      id = R.id.in;
      RoundConstraintLayout inner = rootView.findViewById(id);
      if (inner == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shili;
      TextView shili = rootView.findViewById(id);
      if (shili == null) {
        break missingId;
      }

      id = R.id.shiyi;
      TextView shiyi = rootView.findViewById(id);
      if (shiyi == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = rootView.findViewById(id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text33;
      TextView text33 = rootView.findViewById(id);
      if (text33 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text44;
      TextView text44 = rootView.findViewById(id);
      if (text44 == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; both casts refer to the one view that
      // was assigned to background.
      return new EducationIdiomCardLayoutBinding((RoundConstraintLayout) rootView, background, inner,
          line2, linearLayout14, refresh, shili, shiyi, text1, text11, text2, text22, text3, text33,
          text4, text44);
    }
    // id still holds the last id tried, which is the one that failed. For example, if text33 is
    // absent, the message ends with the full resource name of R.id.text33.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
