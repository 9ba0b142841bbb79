/*
 * Collects the widgets of the education_view_idiom_find_mistakes layout into one object of final
 * fields, so callers can reach each one without looking it up again. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up nineteen child ids under that root in a
 * fixed order and stops at the first one it cannot find. The private constructor runs only after
 * every lookup succeeds, so a returned binding never holds a null view, and getRoot returns the
 * same ConstraintLayout that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewIdiomFindMistakesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final TextView error1;

  @NonNull
  public final ImageView error1Bg;

  @NonNull
  public final TextView error2;

  @NonNull
  public final ImageView error2Bg;

  @NonNull
  public final ConstraintLayout errorContainer1;

  @NonNull
  public final ConstraintLayout errorContainer2;

  @NonNull
  public final TextView first;

  @NonNull
  public final ImageView firstBg;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final ImageView fourthBg;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView second;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final TextView third;

  @NonNull
  public final ImageView thirdBg;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes in only views it has
   * already checked for null.
   */
  private EducationViewIdiomFindMistakesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull TextView error1, @NonNull ImageView error1Bg,
      @NonNull TextView error2, @NonNull ImageView error2Bg,
      @NonNull ConstraintLayout errorContainer1, @NonNull ConstraintLayout errorContainer2,
      @NonNull TextView first, @NonNull ImageView firstBg, @NonNull TextView fourth,
      @NonNull ImageView fourthBg, @NonNull LinearLayout linearLayout12, @NonNull TextView second,
      @NonNull ImageView secondBg, @NonNull TextView third, @NonNull ImageView thirdBg,
      @NonNull RoundTextView tvSubmit, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.error1 = error1;
    this.error1Bg = error1Bg;
    this.error2 = error2;
    this.error2Bg = error2Bg;
    this.errorContainer1 = errorContainer1;
    this.errorContainer2 = errorContainer2;
    this.first = first;
    this.firstBg = firstBg;
    this.fourth = fourth;
    this.fourthBg = fourthBg;
    this.linearLayout12 = linearLayout12;
    this.second = second;
    this.secondBg = secondBg;
    this.third = third;
    this.thirdBg = thirdBg;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomFindMistakesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without a parent to resolve its
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomFindMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, so the call returns the layout root and not the parent;
    // the parent is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.education_view_idiom_find_mistakes, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomFindMistakesBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break out of the labeled block it names exactly
    // the view that was missing.
    int id;
    // A failed lookup leaves this block through break rather than throwing on the spot; the
    // block's only normal exit is the return at its end.
    missingId: {
      // findViewById searches the whole tree under the root, including nested containers such as
      // errorContainer1. The lookups follow the constructor's argument order and the first null
      // one wins, so if both backNav and tvTitle were absent, the error would name backNav.
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.error1;
      TextView error1 = rootView.findViewById(id);
      if (error1 == null) {
        break missingId;
      }

      id = R.id.error1Bg;
      ImageView error1Bg = rootView.findViewById(id);
      if (error1Bg == null) {
        break missingId;
      }

      id = R.id.error2;
      TextView error2 = rootView.findViewById(id);
      if (error2 == null) {
        break missingId;
      }

      id = R.id.error2Bg;
      ImageView error2Bg = rootView.findViewById(id);
      if (error2Bg == null) {
        break missingId;
      }

      id = R.id.errorContainer1;
      ConstraintLayout errorContainer1 = rootView.findViewById(id);
      if (errorContainer1 == null) {
        break missingId;
      }

      id = R.id.errorContainer2;
      ConstraintLayout errorContainer2 = rootView.findViewById(id);
      if (errorContainer2 == null) {
        break missingId;
      }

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

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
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

      id = R.id.tvSubmit;
      // The found view is cast to RoundTextView on assignment, so a view with this id but a
      // different class throws ClassCastException rather than breaking out.
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new EducationViewIdiomFindMistakesBinding((ConstraintLayout) rootView, backNav, error1,
          error1Bg, error2, error2Bg, errorContainer1, errorContainer2, first, firstBg, fourth,
          fourthBg, linearLayout12, second, secondBg, third, thirdBg, tvSubmit, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tvTip gives a name that ends in id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message is the result of StringCipher.decryptString
    // followed by that resource name.
    throw new NullPointerException((StringCipher.decryptString("")).concat(missingId));
  }
}
