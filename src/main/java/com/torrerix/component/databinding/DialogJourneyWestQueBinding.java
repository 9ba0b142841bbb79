/*
 * Binds the layout R.layout.dialog_journey_west_que to four typed child views on a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass its root to bind. bind
 * finds each child by ID and then calls the private constructor, so a binding exists only when all
 * four views were found.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class DialogJourneyWestQueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView journeyWestDialogAgain;

  @NonNull
  public final RoundTextView journeyWestDialogContainer;

  @NonNull
  public final ImageView journeyWestDialogImg;

  @NonNull
  public final TextView journeyWestDialogText;

  /**
   * The argument order must match the call in bind. The two RoundTextView parameters are adjacent,
   * so swapping them would compile but wire the wrong view to each field.
   */
  private DialogJourneyWestQueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView journeyWestDialogAgain,
      @NonNull RoundTextView journeyWestDialogContainer, @NonNull ImageView journeyWestDialogImg,
      @NonNull TextView journeyWestDialogText) {
    this.rootView = rootView;
    this.journeyWestDialogAgain = journeyWestDialogAgain;
    this.journeyWestDialogContainer = journeyWestDialogContainer;
    this.journeyWestDialogImg = journeyWestDialogImg;
    this.journeyWestDialogText = journeyWestDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJourneyWestQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJourneyWestQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, and parent is used
    // only for layout params. Because addView is called on parent, it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_journey_west_que, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJourneyWestQueBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its resource name.
    int id;
    // A null lookup breaks out of the block to the throw, with id still set to the ID that failed.
    // For example, if journey_west_dialog_img is missing, the first two lookups succeed and the
    // message names that third ID.
    missingId: {
      id = R.id.journey_west_dialog_again;
      RoundTextView journeyWestDialogAgain = rootView.findViewById(id);
      if (journeyWestDialogAgain == null) {
        break missingId;
      }

      id = R.id.journey_west_dialog_container;
      RoundTextView journeyWestDialogContainer = rootView.findViewById(id);
      if (journeyWestDialogContainer == null) {
        break missingId;
      }

      id = R.id.journey_west_dialog_img;
      ImageView journeyWestDialogImg = rootView.findViewById(id);
      if (journeyWestDialogImg == null) {
        break missingId;
      }

      id = R.id.journey_west_dialog_text;
      TextView journeyWestDialogText = rootView.findViewById(id);
      if (journeyWestDialogText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new DialogJourneyWestQueBinding((ConstraintLayout) rootView, journeyWestDialogAgain,
          journeyWestDialogContainer, journeyWestDialogImg, journeyWestDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
