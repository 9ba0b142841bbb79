/*
 * Binds the gold genius dialog layout to typed fields. The inflate overloads build the tree from
 * R.layout.education_dialog_gold_genius and hand it to bind. bind finds five child views by id,
 * four RoundTextViews and one ImageView, and keeps them with the ConstraintLayout root. A missing
 * view stops binding with a NullPointerException that names the missing resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogGoldGeniusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final RoundTextView secondFinish;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundTextView next;

  /**
   * Private so that bind, which has already checked each view for null, is the only place that
   * creates instances.
   */
  private EducationDialogGoldGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView finish,
      @NonNull RoundTextView secondFinish, @NonNull ImageView image, @NonNull RoundTextView next) {
    this.rootView = rootView;
    this.container = container;
    this.finish = finish;
    this.secondFinish = secondFinish;
    this.image = image;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogGoldGeniusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogGoldGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root, not the parent; attaching is done
    // by the addView call below.
    View root = inflater.inflate(R.layout.education_dialog_gold_genius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogGoldGeniusBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      // secondFinish is bound to R.id.finish1 and image to R.id.img, so these field names do not
      // match the XML ids.
      id = R.id.finish1;
      RoundTextView secondFinish = rootView.findViewById(id);
      if (secondFinish == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the children are checked
      // only for presence, but each assignment also needs the found view to match its declared
      // type.
      return new EducationDialogGoldGeniusBinding((ConstraintLayout) rootView, container, finish,
          secondFinish, image, next);
    }
    // id still holds the lookup that failed, for example R.id.img if the image view is absent, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
