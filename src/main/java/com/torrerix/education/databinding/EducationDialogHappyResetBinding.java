/*
 * Binds the happy reset dialog layout to typed fields. inflate builds the tree from
 * R.layout.education_dialog_happy_reset and passes it to bind. bind finds nine child views by id
 * in a fixed order, among them three text views, two RoundTextViews and four plain Views, and
 * keeps them with the ConstraintLayout root. A missing view stops binding with a
 * NullPointerException naming its resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogHappyResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigText;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final RoundTextView container;

  /**
   * The four line fields are typed as plain View, so the XML may use any view class for them
   * without a ClassCastException here.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timerText;

  /**
   * Private so instances come only from bind, which has already checked each view for null.
   */
  private EducationDialogHappyResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigText, @NonNull RoundTextView button, @NonNull RoundTextView container,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView scoreText, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.bigText = bigText;
    this.button = button;
    this.container = container;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.scoreText = scoreText;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappyResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.education_dialog_happy_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyResetBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // bigText is bound to R.id.big, and button to R.id.btn.
      id = R.id.big;
      TextView bigText = rootView.findViewById(id);
      if (bigText == null) {
        break missingId;
      }

      id = R.id.btn;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The four lines are checked one by one in id order, so if line2 and line3 are both absent,
      // only line2 is named in the exception.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      // scoreText and timerText are bound to R.id.score and R.id.timer; they are the last two
      // lookups.
      id = R.id.score;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timerText = rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      // Nine non-null views are passed on, and the root must be a ConstraintLayout for this cast
      // to succeed.
      return new EducationDialogHappyResetBinding((ConstraintLayout) rootView, bigText, button,
          container, line1, line2, line3, line4, scoreText, timerText);
    }
    // Reached only through a break, with id set to the lookup that returned null; its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
