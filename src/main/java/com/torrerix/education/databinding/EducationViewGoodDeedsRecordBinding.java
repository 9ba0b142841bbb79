/*
 * Wraps the education_view_good_deeds_record layout so callers reach its fifteen child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind resolves every child id in a fixed order and either
 * returns a fully populated binding or throws. The constructor is private, so bind is the only way
 * an instance is created, and each field is set once and is non-null afterwards.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.youth.banner.Banner;

import unnamed.StringCipher;

public final class EducationViewGoodDeedsRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores it only after casting the passed view to
   * ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asd;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView hobby;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RoundTextView text1;

  @NonNull
  public final RoundTextView text2;

  @NonNull
  public final RoundTextView text3;

  @NonNull
  public final RoundTextView text4;

  @NonNull
  public final RoundTextView text5;

  @NonNull
  public final RoundTextView text6;

  /**
   * Looked up through R.id.time_container, the snake_case form of the field name.
   */
  @NonNull
  public final RoundTextView timeContainer;

  private EducationViewGoodDeedsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asd, @NonNull Banner banner, @NonNull RoundTextView hobby,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull ImageView photo, @NonNull RoundTextView text1,
      @NonNull RoundTextView text2, @NonNull RoundTextView text3, @NonNull RoundTextView text4,
      @NonNull RoundTextView text5, @NonNull RoundTextView text6,
      @NonNull RoundTextView timeContainer) {
    this.rootView = rootView;
    this.asd = asd;
    this.banner = banner;
    this.hobby = hobby;
    this.img1 = img1;
    this.img2 = img2;
    this.line1 = line1;
    this.line2 = line2;
    this.photo = photo;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoodDeedsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoodDeedsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params; attaching
    // by hand below keeps the returned root as the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.education_view_good_deeds_record, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoodDeedsRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null, so if several ids are absent only the
    // earliest in this order is reported; findViewById searches rootView and all of its
    // descendants.
    missingId: {
      id = R.id.asd;
      TextView asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hobby;
      RoundTextView hobby = rootView.findViewById(id);
      if (hobby == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      RoundTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      RoundTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.time_container;
      RoundTextView timeContainer = rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new EducationViewGoodDeedsRecordBinding((ConstraintLayout) rootView, asd, banner,
          hobby, img1, img2, line1, line2, photo, text1, text2, text3, text4, text5, text6,
          timeContainer);
    }
    // id still holds the last value assigned, which is the lookup that failed, and getResourceName
    // turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message ends with that resource name, so a layout that lacks a view
    // fails here at bind time rather than later at first use.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
