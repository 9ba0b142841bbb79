/*
 * Gives typed access to the twenty child views of the answer scaffold layout, so callers do not
 * have to look each one up again. inflate builds the hierarchy from the layout resource and passes
 * its root to bind. bind finds each child by id, casts it to its expected type and builds the
 * binding only if every lookup succeeds. The first id that is not found ends the lookups and
 * raises a NullPointerException naming that resource. All fields are final and set once in the
 * private constructor, so a binding stays tied to the one hierarchy it was built from.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewAnswerScaffoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerView;

  @NonNull
  public final ImageView backNavView;

  @NonNull
  public final RoundTextView checkoutButton;

  @NonNull
  public final RoundTextView checkout1Button;

  @NonNull
  public final RoundCircleView dividerView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final ImageView picView;

  @NonNull
  public final RoundTextView previousButton;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final TextView serialTextView;

  @NonNull
  public final Space spacerView;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final View contentView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private EducationViewAnswerScaffoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerView, @NonNull ImageView backNavView,
      @NonNull RoundTextView checkoutButton, @NonNull RoundTextView checkout1Button,
      @NonNull RoundCircleView dividerView, @NonNull LinearLayout emptyContainer,
      @NonNull TextView explainText, @NonNull RoundTextView nextButton,
      @NonNull RecyclerView optionsList, @NonNull ImageView picView,
      @NonNull RoundTextView previousButton, @NonNull TextView questionText,
      @NonNull FrameLayout questionContainer, @NonNull TextView serialTextView,
      @NonNull Space spacerView, @NonNull ImageView starIcon, @NonNull ImageView tipsIcon,
      @NonNull TextView titleText, @NonNull LinearLayout topBarLayout, @NonNull View contentView) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.backNavView = backNavView;
    this.checkoutButton = checkoutButton;
    this.checkout1Button = checkout1Button;
    this.dividerView = dividerView;
    this.emptyContainer = emptyContainer;
    this.explainText = explainText;
    this.nextButton = nextButton;
    this.optionsList = optionsList;
    this.picView = picView;
    this.previousButton = previousButton;
    this.questionText = questionText;
    this.questionContainer = questionContainer;
    this.serialTextView = serialTextView;
    this.spacerView = spacerView;
    this.starIcon = starIcon;
    this.tipsIcon = tipsIcon;
    this.titleText = titleText;
    this.topBarLayout = topBarLayout;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewAnswerScaffoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the
    // root's layout_ attributes from the XML are not applied until some caller adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewAnswerScaffoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to generate layout params; the
    // attach itself happens through addView below, before any lookup.
    View root = inflater.inflate(R.layout.education_view_answer_scaffold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so the lookups search the same root whether or not it was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static EducationViewAnswerScaffoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each successful lookup falls through to the next one, and success returns from inside this
    // block; code after the block runs only after a break, with id still holding the id that
    // failed.
    missingId: {
      // The lookup order decides which id is reported when several are missing: only the first
      // missing one in this sequence is named. A view found under the right id but of another
      // class throws a ClassCastException at its cast instead.
      id = R.id.answer;
      TextView answerView = (TextView) rootView.findViewById(id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNavView = (ImageView) rootView.findViewById(id);
      if (backNavView == null) {
        break missingId;
      }

      id = R.id.checkout;
      RoundTextView checkoutButton = (RoundTextView) rootView.findViewById(id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkout1;
      RoundTextView checkout1Button = (RoundTextView) rootView.findViewById(id);
      if (checkout1Button == null) {
        break missingId;
      }

      id = R.id.divider;
      RoundCircleView dividerView = (RoundCircleView) rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = (LinearLayout) rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explainText = (TextView) rootView.findViewById(id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView nextButton = (RoundTextView) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView optionsList = (RecyclerView) rootView.findViewById(id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView picView = (ImageView) rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.previous;
      RoundTextView previousButton = (RoundTextView) rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.question;
      TextView questionText = (TextView) rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      FrameLayout questionContainer = (FrameLayout) rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.serialText;
      TextView serialTextView = (TextView) rootView.findViewById(id);
      if (serialTextView == null) {
        break missingId;
      }

      id = R.id.spacer1;
      Space spacerView = (Space) rootView.findViewById(id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView starIcon = (ImageView) rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tipsIcon = (ImageView) rootView.findViewById(id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBarLayout = (LinearLayout) rootView.findViewById(id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.view7;
      // No cast is made because the field is typed View, so any view class under view7 is
      // accepted.
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      return new EducationViewAnswerScaffoldBinding((ConstraintLayout) rootView, answerView,
          backNavView, checkoutButton, checkout1Button, dividerView, emptyContainer, explainText,
          nextButton, optionsList, picView, previousButton, questionText, questionContainer,
          serialTextView, spacerView, starIcon, tipsIcon, titleText, topBarLayout, contentView);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/answer when the first lookup fails, which tells the reader which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringCipher.decryptString with the resource name
    // appended.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
