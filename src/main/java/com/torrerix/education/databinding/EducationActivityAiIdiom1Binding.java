/*
 * Binds layout education_activity_ai_idiom1 to four typed fields: a RoundTextView btn, an EditText
 * edit, an ImageView img and a TextView tip. inflate builds the hierarchy unattached and delegates
 * to bind, which checks the ids in that order and returns a binding only when every one is found,
 * otherwise throwing with the missing id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityAiIdiom1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tip;

  private EducationActivityAiIdiom1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull EditText edit, @NonNull ImageView img,
      @NonNull TextView tip) {
    this.root = rootView;
    this.btn = btn;
    this.edit = edit;
    this.img = img;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets this layout's root; addView is called only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_ai_idiom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if btn, edit and img are found but tip is not, id equals
    // R.id.tip when the labelled block is left, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout or this cast throws ClassCastException.
      return new EducationActivityAiIdiom1Binding((ConstraintLayout) rootView, btn, edit, img, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
