/*
 * Binds the views of the education_dialog_reaction_train_fail layout to typed fields, so callers
 * need no repeated lookups. Both inflate overloads end in bind. bind looks up five children by id
 * in a fixed order, then either builds the holder or throws, naming the first id it could not
 * find. The private constructor sets the root and the children once as final fields, so instances
 * come only from bind.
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

public final class EducationDialogReactionTrainFailBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final ImageView trainImage;

  @NonNull
  public final RoundTextView roundTextView8;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  /**
   * Parameter names follow the layout ids while the fields use other names:
   * dialogReactionTrainButton goes to button and dialogReactionTrainImg goes to trainImage.
   */
  private EducationDialogReactionTrainFailBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView dialogReactionTrainButton, @NonNull ImageView dialogReactionTrainImg,
      @NonNull RoundTextView roundTextView8, @NonNull TextView textView79,
      @NonNull TextView textView80) {
    this.rootView = rootView;
    this.button = dialogReactionTrainButton;
    this.trainImage = dialogReactionTrainImg;
    this.roundTextView8 = roundTextView8;
    this.textView79 = textView79;
    this.textView80 = textView80;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for that parent's type, but
    // attaching waits for the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.education_dialog_reaction_train_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id holding the first view that was
    // not found.
    missingId: {
      id = R.id.dialog_reaction_train_button;
      RoundTextView button = (RoundTextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dialog_reaction_train_img;
      ImageView trainImage = (ImageView) rootView.findViewById(id);
      if (trainImage == null) {
        break missingId;
      }

      id = R.id.roundTextView8;
      RoundTextView roundTextView8 = (RoundTextView) rootView.findViewById(id);
      if (roundTextView8 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = (TextView) rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = (TextView) rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      // The root itself is cast, so bind must receive this layout's root, a RoundConstraintLayout;
      // any other view type fails with ClassCastException.
      return new EducationDialogReactionTrainFailBinding((RoundConstraintLayout) rootView, button,
          trainImage, roundTextView8, textView79, textView80);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
