/*
 * Binds eleven child views of the component_journey_west_view layout to fields, alongside the
 * ConstraintLayout root. The children are three RoundTextViews, three ImageViews, three TextViews,
 * a ProgressBar and a RecyclerView. bind looks them up in a fixed order and stops at the first
 * absent id, so the thrown message names only that one id even if later ones are missing too. The
 * ids carry a west_ prefix that most field names drop. inflate creates the tree and defers to
 * bind.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentJourneyWestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id west_container. It is a RoundTextView, not a ViewGroup, so it holds no child
   * views of its own.
   */
  @NonNull
  public final RoundTextView westContainer;

  @NonNull
  public final ImageView docImg1;

  @NonNull
  public final ImageView docImg2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundTextView queContainer;

  @NonNull
  public final TextView queNumber;

  @NonNull
  public final ImageView queNumberImg;

  @NonNull
  public final TextView queText;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound from west_true_number as a RoundTextView, unlike queNumber, which is a plain TextView.
   */
  @NonNull
  public final RoundTextView trueNumber;

  /**
   * Parameters keep the west prefix of the ids while the fields drop it. Adding a view means
   * updating the field, this parameter list, the assignments and the call in bind together.
   */
  private ComponentJourneyWestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView westContainer, @NonNull ImageView westDocImg1,
      @NonNull ImageView westDocImg2, @NonNull ProgressBar westProgressBar,
      @NonNull RoundTextView westQueContainer, @NonNull TextView westQueNumber,
      @NonNull ImageView westQueNumberImg, @NonNull TextView westQueText,
      @NonNull TextView westQuestion, @NonNull RecyclerView westRecycler,
      @NonNull RoundTextView westTrueNumber) {
    this.rootView = rootView;
    this.westContainer = westContainer;
    this.docImg1 = westDocImg1;
    this.docImg2 = westDocImg2;
    this.progressBar = westProgressBar;
    this.queContainer = westQueContainer;
    this.queNumber = westQueNumber;
    this.queNumberImg = westQueNumberImg;
    this.queText = westQueText;
    this.question = westQuestion;
    this.recycler = westRecycler;
    this.trueNumber = westTrueNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentJourneyWestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentJourneyWestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.component_journey_west_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentJourneyWestViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so the failure path below can report exactly which
      // view was absent.
      id = R.id.west_container;
      RoundTextView westContainer = rootView.findViewById(id);
      if (westContainer == null) {
        break missingId;
      }

      id = R.id.west_docImg1;
      ImageView westDocImg1 = rootView.findViewById(id);
      if (westDocImg1 == null) {
        break missingId;
      }

      id = R.id.west_docImg2;
      ImageView westDocImg2 = rootView.findViewById(id);
      if (westDocImg2 == null) {
        break missingId;
      }

      id = R.id.west_progressBar;
      ProgressBar westProgressBar = rootView.findViewById(id);
      if (westProgressBar == null) {
        break missingId;
      }

      id = R.id.west_que_container;
      RoundTextView westQueContainer = rootView.findViewById(id);
      if (westQueContainer == null) {
        break missingId;
      }

      id = R.id.west_que_number;
      TextView westQueNumber = rootView.findViewById(id);
      if (westQueNumber == null) {
        break missingId;
      }

      id = R.id.west_que_number_img;
      ImageView westQueNumberImg = rootView.findViewById(id);
      if (westQueNumberImg == null) {
        break missingId;
      }

      id = R.id.west_que_text;
      TextView westQueText = rootView.findViewById(id);
      if (westQueText == null) {
        break missingId;
      }

      id = R.id.west_question;
      TextView westQuestion = rootView.findViewById(id);
      if (westQuestion == null) {
        break missingId;
      }

      id = R.id.west_recycler;
      // bind only finds the RecyclerView. It sets no adapter or layout manager, so the caller must
      // supply both.
      RecyclerView westRecycler = rootView.findViewById(id);
      if (westRecycler == null) {
        break missingId;
      }

      id = R.id.west_true_number;
      RoundTextView westTrueNumber = rootView.findViewById(id);
      if (westTrueNumber == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, so a swap would still compile but bind the wrong view to a field.
      return new ComponentJourneyWestViewBinding((ConstraintLayout) rootView, westContainer,
          westDocImg1, westDocImg2, westProgressBar, westQueContainer, westQueNumber, westQueNumberImg,
          westQueText, westQuestion, westRecycler, westTrueNumber);
    }
    // For example, if the first ten views exist but west_true_number does not, id ends at
    // R.id.west_true_number, and that name is reported in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
