/*
 * Gives typed access to the back ImageView and the guest and seats RoundTextViews of the
 * education_activity_guests_seated layout. Inflation runs through bind, which checks the three ids
 * in order and either returns a fully populated instance or throws NullPointerException naming the
 * first missing view.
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

public final class EducationActivityGuestsSeatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView guest;

  @NonNull
  public final RoundTextView seats;

  private EducationActivityGuestsSeatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView guest, @NonNull RoundTextView seats) {
    this.rootView = rootView;
    this.back = back;
    this.guest = guest;
    this.seats = seats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.education_activity_guests_seated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If guest is missing, the loop breaks with id equal to
    // R.id.guest, and seats is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guest;
      RoundTextView guest = (RoundTextView) rootView.findViewById(id);
      if (guest == null) {
        break missingId;
      }

      id = R.id.seats;
      RoundTextView seats = (RoundTextView) rootView.findViewById(id);
      if (seats == null) {
        break missingId;
      }

      // Casting the passed view requires the layout root itself to be a ConstraintLayout.
      return new EducationActivityGuestsSeatedBinding((ConstraintLayout) rootView, back, guest,
          seats);
    }
    // The message is the decoded prefix followed by the full resource name of the id stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
