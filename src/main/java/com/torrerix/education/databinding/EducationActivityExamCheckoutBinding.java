/*
 * Holds typed references to the views of the education_activity_exam_checkout layout, so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind, and bind can also
 * be called directly on a view that is already inflated. bind resolves seventeen child ids and
 * throws a NullPointerException naming the first one it cannot find. Only when every lookup
 * succeeds does it call the private constructor, which stores the views in final fields that are
 * never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * @Class: EducationActivityExamCheckoutBinding
 * @Description: 试题结算页面
 */
public final class EducationActivityExamCheckoutBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself, not a child found by id. bind casts the view it
   * receives to ConstraintLayout, and getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final RoundTextView close;

  @NonNull
  public final TextView fen;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RecyclerView questions;

  @NonNull
  public final RoundTextView retry;

  /**
   * This field is bound from R.id.roundCircleView6, so searching the layout for the field name
   * will not find it.
   */
  @NonNull
  public final RoundCircleView roundCircleSix;

  @NonNull
  public final RoundCircleView roundCircleSeven;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final View view9;

  private EducationActivityExamCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull RoundTextView close, @NonNull TextView fen,
      @NonNull CircleProgressView progress, @NonNull RecyclerView questions,
      @NonNull RoundTextView retry, @NonNull RoundCircleView roundCircleSix,
      @NonNull RoundCircleView roundCircleSeven, @NonNull TextView score,
      @NonNull TextView textView65, @NonNull TextView textView82, @NonNull TextView textView83,
      @NonNull TextView textView84, @NonNull TextView textView85, @NonNull TextView title,
      @NonNull LinearLayout topBar, @NonNull View view9) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.close = close;
    this.fen = fen;
    this.progress = progress;
    this.questions = questions;
    this.retry = retry;
    this.roundCircleSix = roundCircleSix;
    this.roundCircleSeven = roundCircleSeven;
    this.score = score;
    this.textView65 = textView65;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.title = title;
    this.topBar = topBar;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and does not attach, so the caller gets a detached tree
   * and must add getRoot() to a container itself.
   */
  @NonNull
  public static EducationActivityExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.education_activity_exam_checkout, parent, false);
    // Attaching is done by hand. A null parent combined with attachToParent set to true fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityExamCheckoutBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path. At that point id still holds the id whose lookup just returned null.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.close;
      RoundTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fen;
      TextView fen = rootView.findViewById(id);
      if (fen == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questions;
      RecyclerView questions = rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.retry;
      RoundTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.roundCircleView6;
      RoundCircleView roundCircleSix = rootView.findViewById(id);
      if (roundCircleSix == null) {
        break missingId;
      }

      id = R.id.roundCircleView7;
      RoundCircleView roundCircleSeven = rootView.findViewById(id);
      if (roundCircleSeven == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups succeeded. The cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new EducationActivityExamCheckoutBinding((ConstraintLayout) rootView, backNav, close,
          fen, progress, questions, retry, roundCircleSix, roundCircleSeven, score, textView65,
          textView82, textView83, textView84, textView85, title, topBar, view9);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if backNav is
    // found but close is not, the name ends in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypted prefix followed by that resource name. A layout that lacks an
    // id therefore fails here at bind time, not later when a field is used.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
