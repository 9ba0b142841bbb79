/*
 * Binds the emotion-test dialog layout to its three RoundTextView children and its
 * ConstraintLayout root. The inflate overloads build R.layout.education_dialog_emotion_test and
 * hand the root to bind. bind checks cancel, container and yes in that order and creates the
 * instance only when all three are found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogEmotionTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView containerButton;

  @NonNull
  public final RoundTextView yesButton;

  private EducationDialogEmotionTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancelButton, @NonNull RoundTextView containerButton,
      @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.containerButton = containerButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogEmotionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogEmotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so this returns the layout root rather
    // than the parent while still getting the parent's layout params.
    View root = inflater.inflate(R.layout.education_dialog_emotion_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogEmotionTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves id at the lookup that failed, and the code after the block turns it into a
    // readable name. The constructor is reached only when all three lookups succeed.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView containerButton = rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new EducationDialogEmotionTestBinding((ConstraintLayout) rootView, cancelButton,
          containerButton, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the missing view is appended, so a layout edit that drops or
    // renames one of these ids fails on the first bind with that name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
