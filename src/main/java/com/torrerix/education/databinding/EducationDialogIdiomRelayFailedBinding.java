/*
 * Binds the education_dialog_idiom_relay_failed layout, which holds a RoundTextView back button
 * and a RoundConstraintLayout tip panel inside a ConstraintLayout root. Both inflate overloads
 * route through bind. bind finds the two children by id and throws with the resource name of any
 * child it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogIdiomRelayFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.back1, not R.id.back, so this field reads from the back1 view in this layout.
   */
  @NonNull
  public final RoundTextView back;

  /**
   * A container view, a RoundConstraintLayout, rather than a text view; its own children are not
   * bound here.
   */
  @NonNull
  public final RoundConstraintLayout failTip;

  private EducationDialogIdiomRelayFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView back, @NonNull RoundConstraintLayout failTip) {
    this.rootView = rootView;
    this.back = back;
    this.failTip = failTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogIdiomRelayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogIdiomRelayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the layout root as the returned view; the parent supplies layout params and is
    // attached to only by the addView below.
    View root = inflater.inflate(R.layout.education_dialog_idiom_relay_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogIdiomRelayFailedBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.back1;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.failTip;
      RoundConstraintLayout failTip = rootView.findViewById(id);
      if (failTip == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, or the cast throws.
      return new EducationDialogIdiomRelayFailedBinding((ConstraintLayout) rootView, back, failTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id names whichever lookup failed, back1 first, then failTip.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
