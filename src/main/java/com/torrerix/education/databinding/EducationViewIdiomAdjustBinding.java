/*
 * Wraps the education_view_idiom_adjust layout, a ConstraintLayout root with sixteen descendants.
 * These include four TextView and ImageView pairs named first, second, third and fourth, each with
 * a Bg image, plus a LinearLayout, two RoundTextViews and further TextViews. Construction always
 * goes through bind, whether the tree comes from the inflate overloads or from the caller. bind
 * resolves the ids one after another and builds the binding only if all are present; otherwise it
 * throws a NullPointerException naming the first absent id. The class never changes the views; it
 * only holds the references.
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

public final class EducationViewIdiomAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as LinearLayout, so the view with id linearLayout12 must be a LinearLayout or a subclass
   * for bind to succeed.
   */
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

  /**
   * tvError and tvRight are the project's RoundTextView, while the other text fields are plain
   * TextView. A layout change to either view's class must keep it assignable to this type.
   */
  @NonNull
  public final RoundTextView tvError;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all sixteen lookups have returned views, so no field is ever null.
   * The order of the parameters matches the order of the fields.
   */
  private EducationViewIdiomAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull TextView first, @NonNull ImageView firstBg,
      @NonNull TextView fourth, @NonNull ImageView fourthBg, @NonNull LinearLayout linearLayout12,
      @NonNull TextView second, @NonNull ImageView secondBg, @NonNull TextView third,
      @NonNull ImageView thirdBg, @NonNull RoundTextView tvError, @NonNull TextView tvExplain,
      @NonNull RoundTextView tvRight, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.first = first;
    this.firstBg = firstBg;
    this.fourth = fourth;
    this.fourthBg = fourthBg;
    this.linearLayout12 = linearLayout12;
    this.second = second;
    this.secondBg = secondBg;
    this.third = third;
    this.thirdBg = thirdBg;
    this.tvError = tvError;
    this.tvExplain = tvExplain;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the layout root itself reaches bind. The parent,
    // if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.education_view_idiom_adjust, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomAdjustBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is missing; its id is then reported.
    int id;
    missingId: {
      // Lookups follow a fixed order, and id is set before each one. If backNav and first resolve
      // but firstBg does not, the block exits with id equal to R.id.firstBg, and nothing after it
      // is looked up.
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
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

      id = R.id.tvError;
      RoundTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvRight;
      RoundTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every view exists; the ConstraintLayout cast throws ClassCastException
      // if bind was given a root of another class.
      return new EducationViewIdiomAdjustBinding((ConstraintLayout) rootView, backNav, first,
          firstBg, fourth, fourthBg, linearLayout12, second, secondBg, third, thirdBg, tvError,
          tvExplain, tvRight, tvTip, tvTip2, tvTitle);
    }
    // The id is turned into its full resource name, so the exception states exactly which required
    // view the inflated layout did not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
      .concat(missingId));
  }
}
