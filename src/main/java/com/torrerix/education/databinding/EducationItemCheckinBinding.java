/*
 * Binds the education_item_checkin row layout: a ConstraintLayout root holding a cancel image, an
 * AppCompatCheckBox, a SlideLayout, a RoundTextView container and an EditText. inflate builds the
 * tree detached and attaches it only on request. bind then fetches the five children by id in
 * declaration order and either wraps them all in a new binding or throws, naming the first missing
 * one.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final SlideLayout checkInSlideLayout;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final EditText edit;

  private EducationItemCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull AppCompatCheckBox checkBox,
      @NonNull SlideLayout checkInSlideLayout, @NonNull RoundTextView container,
      @NonNull EditText edit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.checkInSlideLayout = checkInSlideLayout;
    this.container = container;
    this.edit = edit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemCheckinBinding bind(@NonNull View rootView) {
    // Each lookup below overwrites id before its null check; e.g. if cancel and checkBox exist but
    // check_in_SlideLayout does not, the break leaves id at R.id.check_in_SlideLayout and the
    // later lookups never run.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_in_SlideLayout;
      SlideLayout checkInSlideLayout = rootView.findViewById(id);
      if (checkInSlideLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // Every reference passed here has passed its null check, matching the @NonNull fields.
      return new EducationItemCheckinBinding((ConstraintLayout) rootView, cancel, checkBox,
          checkInSlideLayout, container, edit);
    }
    // Building the message needs rootView's Resources; the id is resolved to its full resource
    // name and appended to the decrypted prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
