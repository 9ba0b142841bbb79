/*
 * Binds the exam-checkout dialog layout, whose root is a RoundConstraintLayout rather than a plain
 * ConstraintLayout, to two buttons, two text views and an image. The inflate overloads create
 * R.layout.education_dialog_exam_checkout and delegate to bind. bind resolves close, retry,
 * textView57, textView86 and transitionImage in that order. getRoot is declared with the
 * RoundConstraintLayout type, so callers get that type without a cast.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogExamCheckoutBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, which bind requires of the layout's top element. If the layout
   * root changes type, this field, the constructor, getRoot and the cast in bind must all change
   * together.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView closeButton;

  @NonNull
  public final RoundTextView retryButton;

  /**
   * Field names differ from the ids they are looked up by: bind pairs messageText with textView57
   * and stateText with textView86. Renaming either id means editing bind, not these fields.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final ImageView transitionImage;

  private EducationDialogExamCheckoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView closeButton, @NonNull RoundTextView retryButton,
      @NonNull TextView messageText, @NonNull TextView stateText,
      @NonNull ImageView transitionImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.stateText = stateText;
    this.transitionImage = transitionImage;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.education_dialog_exam_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On a missing view, id keeps the id that failed and control jumps past the return to the
    // error path, so only the first absent view in lookup order is reported.
    missingId: {
      id = R.id.close;
      RoundTextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.retry;
      RoundTextView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.transitionImage;
      ImageView transitionImage = rootView.findViewById(id);
      if (transitionImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a
      // RoundConstraintLayout.
      return new EducationDialogExamCheckoutBinding((RoundConstraintLayout) rootView, closeButton,
          retryButton, messageText, stateText, transitionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
