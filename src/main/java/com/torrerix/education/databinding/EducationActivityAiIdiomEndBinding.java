/*
 * Binds layout education_activity_ai_idiom_end to nine typed child views: two RoundTextViews, one
 * ImageView and six TextViews. inflate creates the hierarchy unattached and delegates to bind,
 * which resolves ids in a fixed order and returns a binding only when all are present; otherwise
 * it throws with the missing id's resource name. Two fields use names that differ from their ids:
 * label holds the view with id aaa and textAlt the view with id text1.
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

public final class EducationActivityAiIdiomEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the TextView whose id is aaa.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final RoundTextView back;

  /**
   * In this layout container is a TextView, while the layout bound by
   * EducationActivityAiIdiom2Binding has an ImageView with the same id name.
   */
  @NonNull
  public final TextView container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView index;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final TextView text;

  /**
   * Holds the TextView whose id is text1.
   */
  @NonNull
  public final TextView textAlt;

  @NonNull
  public final TextView title;

  private EducationActivityAiIdiomEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aaa, @NonNull RoundTextView back, @NonNull TextView container,
      @NonNull ImageView img, @NonNull TextView index, @NonNull RoundTextView next,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView title) {
    this.root = rootView;
    this.label = aaa;
    this.back = back;
    this.container = container;
    this.img = img;
    this.index = index;
    this.next = next;
    this.text = text;
    this.textAlt = text1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root; addView runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_ai_idiom_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup in the order aaa, back, container, img, index, next,
    // text, text1, title; if, say, text exists but text1 does not, id equals R.id.text1 when
    // control reaches the exception.
    int id;
    missingId: {
      id = R.id.aaa;
      TextView aaa = rootView.findViewById(id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor order, so aaa becomes label and text1 becomes textAlt;
      // the root must be a ConstraintLayout for the cast to succeed.
      return new EducationActivityAiIdiomEndBinding((ConstraintLayout) rootView, aaa, back,
          container, img, index, next, text, text1, title);
    }
    // The resource name of the last id tried is appended to the message, identifying which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
