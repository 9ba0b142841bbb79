/*
 * Binds the education_reaction_train_end_view layout, giving typed references to sixteen child
 * views plus the ConstraintLayout root. Both inflate overloads load the layout detached and pass
 * its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds, so an instance exists only when all children were
 * found. Callers read the public fields directly and use getRoot for the view to display or add to
 * a container.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationReactionTrainEndViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final ImageView reactionTrainEndImg;

  @NonNull
  public final TextView reactionTrainEndScore;

  @NonNull
  public final TextView reactionTrainEndSpotLine;

  @NonNull
  public final TextView reactionTrainEndTitle;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  private EducationReactionTrainEndViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout layout, @NonNull RoundTextView next,
      @NonNull ImageView reactionTrainEndImg, @NonNull TextView reactionTrainEndScore,
      @NonNull TextView reactionTrainEndSpotLine, @NonNull TextView reactionTrainEndTitle,
      @NonNull TextView textView70, @NonNull TextView textView71, @NonNull TextView textView72,
      @NonNull TextView textView73, @NonNull TextView textView74, @NonNull TextView textView75,
      @NonNull TextView textView76, @NonNull TextView textView77, @NonNull TextView textView78) {
    this.rootView = rootView;
    this.back = back;
    this.layout = layout;
    this.next = next;
    this.reactionTrainEndImg = reactionTrainEndImg;
    this.reactionTrainEndScore = reactionTrainEndScore;
    this.reactionTrainEndSpotLine = reactionTrainEndSpotLine;
    this.reactionTrainEndTitle = reactionTrainEndTitle;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that match parent
    // while still returning the inflated root, not parent. If attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.education_reaction_train_end_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding bind(@NonNull View rootView) {
    // Every lookup that fails breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.back;
      // Lookups run in declaration order, so when several views are missing the first absent one
      // in this sequence is reported. For example, if both next and textView78 were absent, id
      // would hold R.id.next at the break.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = (RoundTextView) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_img;
      ImageView reactionTrainEndImg = (ImageView) rootView.findViewById(id);
      if (reactionTrainEndImg == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_score;
      TextView reactionTrainEndScore = (TextView) rootView.findViewById(id);
      if (reactionTrainEndScore == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_spot_line;
      TextView reactionTrainEndSpotLine = (TextView) rootView.findViewById(id);
      if (reactionTrainEndSpotLine == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_title;
      TextView reactionTrainEndTitle = (TextView) rootView.findViewById(id);
      if (reactionTrainEndTitle == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = (TextView) rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = (TextView) rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = (TextView) rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = (TextView) rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = (TextView) rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = (TextView) rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = (TextView) rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = (TextView) rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      // This is the last lookup, and reaching the return below means all sixteen ids resolved to
      // views of the cast types.
      TextView textView78 = (TextView) rootView.findViewById(id);
      if (textView78 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout or a subclass of it.
      return new EducationReactionTrainEndViewBinding((ConstraintLayout) rootView, back, layout,
          next, reactionTrainEndImg, reactionTrainEndScore, reactionTrainEndSpotLine,
          reactionTrainEndTitle, textView70, textView71, textView72, textView73, textView74,
          textView75, textView76, textView77, textView78);
    }
    // Reached only through a break, when id still holds the id that was not found. getResourceName
    // turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name, and the unchecked NullPointerException
    // propagates to whoever called bind or inflate.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
