/*
 * Binds the eight views of the education_activity_gold_genius_text layout to typed final fields.
 * inflate passes the inflated root to bind, which looks up back, finish, img1, next,
 * roundTextView5, story, words and zi in that order. It throws with the name of the first missing
 * id. Once all eight are found, it casts the root to ConstraintLayout and builds the binding.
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

import unnamed.StringCipher;

public final class EducationActivityGoldGeniusTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundTextView finishButton;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RoundTextView nextButton;

  /**
   * Holds the view with id roundTextView5; finishButton, image1 and nextButton likewise hold
   * finish, img1 and next.
   */
  @NonNull
  public final RoundTextView extraButton;

  @NonNull
  public final TextView story;

  @NonNull
  public final TextView words;

  /**
   * Holds the view with id zi, the last one bind looks up.
   */
  @NonNull
  public final TextView characterText;

  private EducationActivityGoldGeniusTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView finish, @NonNull ImageView img1,
      @NonNull RoundTextView next, @NonNull RoundTextView roundTextView5, @NonNull TextView story,
      @NonNull TextView words, @NonNull TextView zi) {
    this.rootView = rootView;
    this.backImage = back;
    this.finishButton = finish;
    this.image1 = img1;
    this.nextButton = next;
    this.extraButton = roundTextView5;
    this.story = story;
    this.words = words;
    this.characterText = zi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it,
    // while the manual addView below keeps the return value as the inflated root. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Each null lookup breaks to the error path below with id unchanged. A missing story is
    // reported even if words and zi are also absent, because those two are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView roundTextView5 = rootView.findViewById(id);
      if (roundTextView5 == null) {
        break missingId;
      }

      id = R.id.story;
      TextView story = rootView.findViewById(id);
      if (story == null) {
        break missingId;
      }

      id = R.id.words;
      TextView words = rootView.findViewById(id);
      if (words == null) {
        break missingId;
      }

      id = R.id.zi;
      TextView zi = rootView.findViewById(id);
      if (zi == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the ConstraintLayout cast can still
      // throw ClassCastException if the root is another type.
      return new EducationActivityGoldGeniusTextBinding((ConstraintLayout) rootView, back, finish,
          img1, next, roundTextView5, story, words, zi);
    }
    // Resolves the failing id to its package:type/entry name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
