/*
 * Wraps one inflated photo-guess layout and gives callers typed references to its fourteen child
 * views plus the root. Callers either inflate through one of the two inflate overloads, which both
 * end in bind, or pass an existing root to bind directly. bind resolves every child by id in a
 * fixed order and builds the instance only when all of them are present. Otherwise it throws with
 * the resource name of the first absent view. All fields are final, so a binding always reflects
 * the single view tree it was built from.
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

public final class EducationViewPhotoGuessIdiomBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the incoming view to this type, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final TextView first;

  @NonNull
  public final ImageView firstBg;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final ImageView fourthBg;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RoundCircleView roundCircleView4;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView second;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView third;

  @NonNull
  public final ImageView thirdBg;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded; the
   * arguments are stored unchanged.
   */
  private EducationViewPhotoGuessIdiomBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull TextView first, @NonNull ImageView firstBg,
      @NonNull TextView fourth, @NonNull ImageView fourthBg, @NonNull RoundImageView img,
      @NonNull LinearLayout linearLayout12, @NonNull RoundCircleView roundCircleView4,
      @NonNull RecyclerView rvAnswer, @NonNull TextView second, @NonNull ImageView secondBg,
      @NonNull TextView textView36, @NonNull TextView third, @NonNull ImageView thirdBg) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.first = first;
    this.firstBg = firstBg;
    this.fourth = fourth;
    this.fourthBg = fourthBg;
    this.img = img;
    this.linearLayout12 = linearLayout12;
    this.roundCircleView4 = roundCircleView4;
    this.rvAnswer = rvAnswer;
    this.second = second;
    this.secondBg = secondBg;
    this.textView36 = textView36;
    this.third = third;
    this.thirdBg = thirdBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller has to add getRoot() to a
   * container itself.
   */
  @NonNull
  public static EducationViewPhotoGuessIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewPhotoGuessIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for layout params while
    // still returning the layout's own root. Attaching here would return parent instead, which
    // bind could not use.
    View root = inflater.inflate(R.layout.education_view_photo_guess_idiom, parent, false);
    // When attachToParent is true, parent has to be supplied, because it receives the root through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewPhotoGuessIdiomBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.backNav;
      ImageView backNav = (ImageView) rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = (TextView) rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBg = (ImageView) rootView.findViewById(id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = (TextView) rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBg = (ImageView) rootView.findViewById(id);
      if (fourthBg == null) {
        break missingId;
      }

      id = R.id.img;
      // The cast requires the view with this id to be a RoundImageView. A plain ImageView here
      // would throw ClassCastException rather than take the missing-view path.
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView4 = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView4 == null) {
        break missingId;
      }

      id = R.id.rvAnswer;
      RecyclerView rvAnswer = (RecyclerView) rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = (TextView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondBg = (ImageView) rootView.findViewById(id);
      if (secondBg == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = (TextView) rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = (TextView) rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBg = (ImageView) rootView.findViewById(id);
      if (thirdBg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The argument order must match
      // the parameter list, since several neighbours share the type TextView or ImageView and a
      // swap would still compile.
      return new EducationViewPhotoGuessIdiomBinding((RoundConstraintLayout) rootView, backNav,
          first, firstBg, fourth, fourthBg, img, linearLayout12, roundCircleView4, rvAnswer, second,
          secondBg, textView36, third, thirdBg);
    }
    // Turns the numeric id into its full resource name. For example, if the lookup of R.id.first
    // returned null, id still holds that value and the name has the form package:id/first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly bound instance; the
    // message ends with the resource name found above.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
