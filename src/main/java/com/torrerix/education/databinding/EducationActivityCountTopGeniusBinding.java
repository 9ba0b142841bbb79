/*
 * Gives typed access to the fifteen views of the count top genius layout, among them three number
 * buttons, an edit text and two linear layouts. inflate creates the tree and passes its root to
 * bind, which finds each child by id in a fixed order and then calls the private constructor. The
 * constructor takes its arguments in an order different from the field declarations and assigns
 * them by name, so the argument order in bind alone fixes which id lands in which field.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityCountTopGeniusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found at top_genius_ans; the other fields, except topText and extraText,
   * likewise hold views with top_genius ids.
   */
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final RoundTextView bottomButton;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final RoundEditText editText;

  /**
   * Holds the view found at textView57, passed as the third constructor argument.
   */
  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView exeImage;

  @NonNull
  public final RoundTextView number1;

  @NonNull
  public final RoundTextView number2;

  @NonNull
  public final RoundTextView number3;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the view found at the fuckfuck id, passed as the second constructor argument right after
   * the root.
   */
  @NonNull
  public final TextView topText;

  /**
   * The parameters put topText and extraText first, ahead of the other views, while the
   * assignments go by name. bind must pass the two TextViews it looks up first in exactly these
   * positions, since a swap with any other TextView argument would still compile.
   */
  private EducationActivityCountTopGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topText, @NonNull TextView extraText, @NonNull LinearLayout answerLayout,
      @NonNull RoundTextView bottomButton, @NonNull ImageView container,
      @NonNull ImageView docImage, @NonNull RoundEditText editText, @NonNull ImageView exeImage,
      @NonNull RoundTextView number1, @NonNull RoundTextView number2,
      @NonNull RoundTextView number3, @NonNull LinearLayout questionLayout,
      @NonNull TextView timerText, @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.bottomButton = bottomButton;
    this.container = container;
    this.docImage = docImage;
    this.editText = editText;
    this.extraText = extraText;
    this.exeImage = exeImage;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.questionLayout = questionLayout;
    this.timerText = timerText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects
    // rather than the parent; the parent only provides layout params.
    View root = inflater.inflate(R.layout.education_activity_count_top_genius, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fuckfuck;
      TextView fuckfuck = rootView.findViewById(id);
      if (fuckfuck == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.top_genius_ans;
      LinearLayout topGeniusAns = rootView.findViewById(id);
      if (topGeniusAns == null) {
        break missingId;
      }

      id = R.id.top_genius_btm;
      RoundTextView topGeniusBtm = rootView.findViewById(id);
      if (topGeniusBtm == null) {
        break missingId;
      }

      id = R.id.top_genius_container;
      ImageView topGeniusContainer = rootView.findViewById(id);
      if (topGeniusContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_doc;
      ImageView topGeniusDoc = rootView.findViewById(id);
      if (topGeniusDoc == null) {
        break missingId;
      }

      id = R.id.top_genius_edit;
      RoundEditText topGeniusEdit = rootView.findViewById(id);
      if (topGeniusEdit == null) {
        break missingId;
      }

      id = R.id.top_genius_exe;
      ImageView topGeniusExe = rootView.findViewById(id);
      if (topGeniusExe == null) {
        break missingId;
      }

      // The three number buttons share one type and are passed to number1, number2 and number3 in
      // this order, so the suffix of each id decides which field gets it.
      id = R.id.top_genius_number1;
      RoundTextView topGeniusNumber1 = rootView.findViewById(id);
      if (topGeniusNumber1 == null) {
        break missingId;
      }

      id = R.id.top_genius_number2;
      RoundTextView topGeniusNumber2 = rootView.findViewById(id);
      if (topGeniusNumber2 == null) {
        break missingId;
      }

      id = R.id.top_genius_number3;
      RoundTextView topGeniusNumber3 = rootView.findViewById(id);
      if (topGeniusNumber3 == null) {
        break missingId;
      }

      id = R.id.top_genius_question;
      LinearLayout topGeniusQuestion = rootView.findViewById(id);
      if (topGeniusQuestion == null) {
        break missingId;
      }

      id = R.id.top_genius_timer;
      TextView topGeniusTimer = rootView.findViewById(id);
      if (topGeniusTimer == null) {
        break missingId;
      }

      id = R.id.top_genius_tip;
      TextView topGeniusTip = rootView.findViewById(id);
      if (topGeniusTip == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView topGeniusTitle = rootView.findViewById(id);
      if (topGeniusTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the second and third arguments become topText and
      // extraText.
      return new EducationActivityCountTopGeniusBinding((ConstraintLayout) rootView, fuckfuck,
          textView57, topGeniusAns, topGeniusBtm, topGeniusContainer, topGeniusDoc, topGeniusEdit,
          topGeniusExe, topGeniusNumber1, topGeniusNumber2, topGeniusNumber3, topGeniusQuestion,
          topGeniusTimer, topGeniusTip, topGeniusTitle);
    }
    // Only reached by a break; the message ends with the full resource name of the first id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
