/*
 * Turns the education_item_saying layout into one object holding its root and one RoundTextView.
 * inflate builds the view tree and passes its root to bind. bind finds the text view through the
 * id item_tv and throws a NullPointerException naming that id if it is absent.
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

public final class EducationItemSayingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so another type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the id item_tv. The field name does not match that id.
   */
  @NonNull
  public final RoundTextView item;

  private EducationItemSayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemSayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemSayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without receiving the view. Attaching below only on
    // request needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_saying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemSayingBinding bind(@NonNull View rootView) {
    // With a single lookup, the failure is thrown directly, with the id's full resource name at
    // the end of the message.
    int id = R.id.item_tv;
    RoundTextView item = rootView.findViewById(id);
    if (item == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
    }

    return new EducationItemSayingBinding((ConstraintLayout) rootView, item);
  }
}
