/*
 * Binds the views of the education_item_happy_play_edit layout into one object whose public final
 * fields give typed access to a ConstraintLayout root and its twelve child views. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks each child up by id in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws, naming the first missing
 * id.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemHappyPlayEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView big;

  @NonNull
  public final RoundTextView bigMin;

  @NonNull
  public final RoundTextView bigPlus;

  @NonNull
  public final ImageView change;

  @NonNull
  public final RoundTextView color;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView score;

  @NonNull
  public final RoundTextView scoreMin;

  @NonNull
  public final RoundTextView scorePlus;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private EducationItemHappyPlayEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView big, @NonNull RoundTextView bigMin, @NonNull RoundTextView bigPlus,
      @NonNull ImageView change, @NonNull RoundTextView color, @NonNull ImageView delete,
      @NonNull TextView name, @NonNull TextView score, @NonNull RoundTextView scoreMin,
      @NonNull RoundTextView scorePlus, @NonNull TextView text1, @NonNull TextView text2) {
    this.root = rootView;
    this.big = big;
    this.bigMin = bigMin;
    this.bigPlus = bigPlus;
    this.change = change;
    this.color = color;
    this.delete = delete;
    this.name = name;
    this.score = score;
    this.scoreMin = scoreMin;
    this.scorePlus = scorePlus;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attach lets the inflater build layout params for
    // the root from the parent, and leaves attaching to the explicit addView below. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.education_item_happy_play_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHappyPlayEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below. Lookups run in this order, so a layout lacking both big and text2 reports big.
    missingId: {
      id = R.id.big;
      TextView big = rootView.findViewById(id);
      if (big == null) {
        break missingId;
      }

      id = R.id.big_min;
      RoundTextView bigMin = rootView.findViewById(id);
      if (bigMin == null) {
        break missingId;
      }

      id = R.id.big_plus;
      RoundTextView bigPlus = rootView.findViewById(id);
      if (bigPlus == null) {
        break missingId;
      }

      id = R.id.change;
      ImageView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.color;
      RoundTextView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_min;
      RoundTextView scoreMin = rootView.findViewById(id);
      if (scoreMin == null) {
        break missingId;
      }

      id = R.id.score_plus;
      RoundTextView scorePlus = rootView.findViewById(id);
      if (scorePlus == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EducationItemHappyPlayEditBinding((ConstraintLayout) rootView, big, bigMin,
          bigPlus, change, color, delete, name, score, scoreMin, scorePlus, text1, text2);
    }
    // Reached only after a break, this resolves the numeric id to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("").concat(missingId));
  }
}
