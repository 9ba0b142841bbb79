/*
 * Inflates or binds the layout education_item_xian_feng_exam_computer and keeps its root
 * ConstraintLayout with four children: icon, subtitle, title and toAnswer. Both inflate overloads
 * pass the new root to bind, which resolves each child by id in a fixed order and creates the
 * binding only after all four are found. A missing child ends bind with a NullPointerException
 * whose message carries that child's resource name.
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

public final class EducationItemXianFengExamComputerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toAnswer;

  /**
   * Private, so callers obtain instances through bind or inflate, where each field has been
   * checked for null.
   */
  private EducationItemXianFengExamComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull RoundTextView toAnswer) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.toAnswer = toAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no LayoutParams from a parent, and the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it; attachToRoot stays false so the
    // returned view is the item root.
    View root = inflater.inflate(R.layout.education_item_xian_feng_exam_computer, parent, false);
    if (attachToParent) {
      // addView is called on parent here, so attachToParent true with a null parent cannot
      // succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemXianFengExamComputerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters for the message: if icon is found but subtitle is not, the break leaves id
      // at R.id.subtitle and title and toAnswer are never looked up.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toAnswer;
      // findViewById is generic, so a view with this id that is not a RoundTextView fails here
      // with ClassCastException rather than returning null.
      RoundTextView toAnswer = rootView.findViewById(id);
      if (toAnswer == null) {
        break missingId;
      }

      return new EducationItemXianFengExamComputerBinding((ConstraintLayout) rootView, icon,
          subtitle, title, toAnswer);
    }
    // The message is the string from StringCipher.decryptString with the full resource name of the
    // missing id appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
