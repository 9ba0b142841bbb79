/*
 * Binds the education_view_word_pear layout, whose root is a RoundConstraintLayout, and exposes
 * fourteen children. These include a RecyclerView, four text views, each paired with a background
 * ImageView, and several decorative views. inflate passes the new root to bind, which checks every
 * id in sequence and constructs only when all are found. getRoot returns the RoundConstraintLayout
 * type, so callers can use it without a cast.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewWordPearBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is RoundConstraintLayout, and both the field and
   * getRoot use that type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView answers;

  @NonNull
  public final ImageView backNav;

  /**
   * Bound to the view whose id is first, not firstText. The same holds for secondText, thirdText
   * and fourthText, which map to second, third and fourth.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView firstBg;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView fourthBg;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RoundCircleView roundCircleView4;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView thirdBg;

  /**
   * Fourteen children arrive in a fixed order that bind must mirror exactly. Most share the
   * TextView or ImageView type, so a misordered call compiles without error.
   */
  private EducationViewWordPearBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView answers, @NonNull ImageView backNav, @NonNull TextView firstText,
      @NonNull ImageView firstBg, @NonNull TextView fourthText, @NonNull ImageView fourthBg,
      @NonNull RoundImageView img, @NonNull LinearLayout linearLayout12,
      @NonNull RoundCircleView roundCircleView4, @NonNull TextView secondText,
      @NonNull ImageView secondBg, @NonNull TextView textView36, @NonNull TextView thirdText,
      @NonNull ImageView thirdBg) {
    this.rootView = rootView;
    this.answers = answers;
    this.backNav = backNav;
    this.firstText = firstText;
    this.firstBg = firstBg;
    this.fourthText = fourthText;
    this.fourthBg = fourthBg;
    this.img = img;
    this.linearLayout12 = linearLayout12;
    this.roundCircleView4 = roundCircleView4;
    this.secondText = secondText;
    this.secondBg = secondBg;
    this.textView36 = textView36;
    this.thirdText = thirdText;
    this.thirdBg = thirdBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewWordPearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewWordPearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from the parent while the inflated root is returned. Adding it to the
    // parent, if asked, happens next.
    View root = inflater.inflate(R.layout.education_view_word_pear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewWordPearBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing id is reported in the exception.
    int id;
    // The id checks run in the order listed. If, for example, both backNav and img are absent,
    // only backNav is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.answers;
      RecyclerView answers = rootView.findViewById(id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      // The local variable is named after the id, first, and is passed into the firstText
      // parameter.
      id = R.id.first;
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBg = rootView.findViewById(id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBg = rootView.findViewById(id);
      if (fourthBg == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView4 = rootView.findViewById(id);
      if (roundCircleView4 == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondBg = rootView.findViewById(id);
      if (secondBg == null) {
        break missingId;
      }

      // textView36, linearLayout12 and roundCircleView4 are required like every other child, so
      // removing one from the layout makes bind throw.
      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBg = rootView.findViewById(id);
      if (thirdBg == null) {
        break missingId;
      }

      // Each local goes into the constructor slot of the same position: first into firstText,
      // fourth into fourthText, and so on. The root must be a RoundConstraintLayout for the cast
      // to succeed.
      return new EducationViewWordPearBinding((RoundConstraintLayout) rootView, answers, backNav,
          first, firstBg, fourth, fourthBg, img, linearLayout12, roundCircleView4, second,
          secondBg, textView36, third, thirdBg);
    }
    // Looked up through the root's Resources, so the name reflects the package that owns the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
