/*
 * Gives typed access to the eight child views of the check-in diary layout: two recycler lists,
 * two text views, one date icon and three round text buttons. inflate builds the hierarchy from
 * the layout resource and passes its root to bind. bind resolves each id in turn and builds the
 * binding only when all of them are present; the first id that is missing is reported by resource
 * name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewCheckinDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final RoundTextView daibanButton;

  @NonNull
  public final ImageView dateIconView;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final RoundTextView doneButton;

  /**
   * Private, so a binding exists only after bind has found all eight children.
   */
  private EducationViewCheckinDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull RoundTextView daibanButton,
      @NonNull ImageView dateIconView, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull RoundTextView doneButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.daibanButton = daibanButton;
    this.dateIconView = dateIconView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewCheckinDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewCheckinDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching is done by addView below,
    // before bind runs.
    View root = inflater.inflate(R.layout.education_view_checkin_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewCheckinDiaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Success returns from inside this labeled block, so control reaches the code after it only
    // through a break, with id holding the id that failed.
    missingId: {
      // Lookups run in this order, and only the first missing id is named. A view of the wrong
      // class under a matching id throws a ClassCastException at its cast instead.
      id = R.id.add;
      RoundTextView addButton = (RoundTextView) rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.daiban;
      RoundTextView daibanButton = (RoundTextView) rootView.findViewById(id);
      if (daibanButton == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIconView = (ImageView) rootView.findViewById(id);
      if (dateIconView == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recyclerOne = (RecyclerView) rootView.findViewById(id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recyclerTwo = (RecyclerView) rootView.findViewById(id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.wancheng;
      RoundTextView doneButton = (RoundTextView) rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      // Casting the root requires the layout to have a ConstraintLayout at its top; any other root
      // type fails here after all children were found.
      return new EducationViewCheckinDiaryBinding((ConstraintLayout) rootView, addButton,
          daibanButton, dateIconView, recyclerOne, recyclerTwo, textOne, textTwo, doneButton);
    }
    // Resolves the failed id to its package:type/entry name and appends it to the string returned
    // by StringCipher.decryptString to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
