/*
 * Binds the views of the education_activity_gold_genius_math layout to typed final fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up eleven ids in a
 * fixed order and throws at the first missing one, naming it. Only when all eleven are found does
 * it build the binding, whose getRoot returns the bound ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityGoldGeniusMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most field names differ from their ids: answer holds ans, backImage holds back, firstContainer
   * and secondContainer hold container1 and container2, image holds img, firstNumber and
   * secondNumber hold number1 and number2, and recyclerView holds recycler.
   */
  @NonNull
  public final RoundTextView answer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundTextView firstContainer;

  @NonNull
  public final RoundTextView secondContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundTextView firstNumber;

  @NonNull
  public final RoundTextView secondNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView signature;

  @NonNull
  public final RoundTextView tip;

  @NonNull
  public final TextView title;

  private EducationActivityGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView ans, @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull ImageView img,
      @NonNull RoundTextView number1, @NonNull RoundTextView number2,
      @NonNull RecyclerView recycler, @NonNull TextView signature, @NonNull RoundTextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = ans;
    this.backImage = back;
    this.firstContainer = container1;
    this.secondContainer = container2;
    this.image = img;
    this.firstNumber = number1;
    this.secondNumber = number2;
    this.recyclerView = recycler;
    this.signature = signature;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always gets the inflated root; if
    // attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // A break from any lookup jumps to the error path with id still set to that view's id. If img
    // and tip were both missing, img would be reported because it is checked first.
    missingId: {
      id = R.id.ans;
      RoundTextView ans = rootView.findViewById(id);
      if (ans == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.number1;
      RoundTextView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      RoundTextView number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tip;
      RoundTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type, even when all eleven views were found.
      return new EducationActivityGoldGeniusMathBinding((ConstraintLayout) rootView, ans, back,
          container1, container2, img, number1, number2, recycler, signature, tip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the missing id's full resource name to the decryptString result and throws the
    // message as a NullPointerException.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
