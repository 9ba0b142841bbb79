/*
 * Binds the top genius IQ question screen layout to fourteen typed views, among them a
 * HorizontalProgressView and a RecyclerView. inflate builds the tree from
 * education_top_genius_iq_view and passes the root to bind, which looks up each top_genius_ id in
 * turn. It constructs the binding only when all fourteen exist and otherwise throws a
 * NullPointerException with the missing id's resource name. Fields carry an iq prefix while ids
 * and constructor parameters carry top_genius, so the constructor fixes the mapping between them
 * by position.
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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationTopGeniusIqViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iqBack1;

  @NonNull
  public final TextView iqBack2;

  /**
   * Typed as a TextView despite its name, because bind casts the view found under
   * top_genius_bottom_container to TextView.
   */
  @NonNull
  public final TextView iqBottomContainer;

  @NonNull
  public final ImageView iqContainer;

  @NonNull
  public final ImageView iqContainerTop;

  /**
   * Holds the view found under id top_genius_fuck; unlike the other fields, its name does not keep
   * that id's suffix.
   */
  @NonNull
  public final TextView iqLabel;

  @NonNull
  public final ImageView iqImg1;

  @NonNull
  public final ImageView iqImg2;

  @NonNull
  public final RoundTextView iqNext1;

  @NonNull
  public final RoundTextView iqNext2;

  /**
   * A view type from the component library, stored without any setup by this class.
   */
  @NonNull
  public final HorizontalProgressView iqProcess;

  @NonNull
  public final TextView iqQuestion;

  /**
   * Only the view reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView iqRecycler;

  @NonNull
  public final TextView iqTitle;

  /**
   * Parameters follow bind's lookup order. Many share a type, such as the TextViews and the
   * ImageViews, so a swapped argument would compile and store a view in the wrong field.
   */
  private EducationTopGeniusIqViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topGeniusBack1, @NonNull TextView topGeniusBack2,
      @NonNull TextView topGeniusBottomContainer, @NonNull ImageView topGeniusContainer,
      @NonNull ImageView topGeniusContainerTop, @NonNull TextView topGeniusFuck,
      @NonNull ImageView topGeniusImg1, @NonNull ImageView topGeniusImg2,
      @NonNull RoundTextView topGeniusNext1, @NonNull RoundTextView topGeniusNext2,
      @NonNull HorizontalProgressView topGeniusProcess, @NonNull TextView topGeniusQuestion,
      @NonNull RecyclerView topGeniusRecycler, @NonNull TextView topGeniusTitle) {
    this.rootView = rootView;
    this.iqBack1 = topGeniusBack1;
    this.iqBack2 = topGeniusBack2;
    this.iqBottomContainer = topGeniusBottomContainer;
    this.iqContainer = topGeniusContainer;
    this.iqContainerTop = topGeniusContainerTop;
    this.iqLabel = topGeniusFuck;
    this.iqImg1 = topGeniusImg1;
    this.iqImg2 = topGeniusImg2;
    this.iqNext1 = topGeniusNext1;
    this.iqNext2 = topGeniusNext2;
    this.iqProcess = topGeniusProcess;
    this.iqQuestion = topGeniusQuestion;
    this.iqRecycler = topGeniusRecycler;
    this.iqTitle = topGeniusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that LayoutInflater returns the inflated root rather than the
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.education_top_genius_iq_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Lookups run in the same order as the constructor parameters, and the first null breaks out
    // of this block with id naming that view.
    missingId: {
      id = R.id.top_genius_back1;
      TextView topGeniusBack1 = (TextView) rootView.findViewById(id);
      if (topGeniusBack1 == null) {
        break missingId;
      }

      id = R.id.top_genius_back2;
      TextView topGeniusBack2 = (TextView) rootView.findViewById(id);
      if (topGeniusBack2 == null) {
        break missingId;
      }

      id = R.id.top_genius_bottom_container;
      TextView topGeniusBottomContainer = (TextView) rootView.findViewById(id);
      if (topGeniusBottomContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_container;
      ImageView topGeniusContainer = (ImageView) rootView.findViewById(id);
      if (topGeniusContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_container_top;
      ImageView topGeniusContainerTop = (ImageView) rootView.findViewById(id);
      if (topGeniusContainerTop == null) {
        break missingId;
      }

      id = R.id.top_genius_fuck;
      TextView topGeniusFuck = (TextView) rootView.findViewById(id);
      if (topGeniusFuck == null) {
        break missingId;
      }

      id = R.id.top_genius_img1;
      ImageView topGeniusImg1 = (ImageView) rootView.findViewById(id);
      if (topGeniusImg1 == null) {
        break missingId;
      }

      id = R.id.top_genius_img2;
      ImageView topGeniusImg2 = (ImageView) rootView.findViewById(id);
      if (topGeniusImg2 == null) {
        break missingId;
      }

      id = R.id.top_genius_next1;
      RoundTextView topGeniusNext1 = (RoundTextView) rootView.findViewById(id);
      if (topGeniusNext1 == null) {
        break missingId;
      }

      id = R.id.top_genius_next2;
      RoundTextView topGeniusNext2 = (RoundTextView) rootView.findViewById(id);
      if (topGeniusNext2 == null) {
        break missingId;
      }

      id = R.id.top_genius_process;
      // The found view must be a HorizontalProgressView, or the cast throws ClassCastException
      // before the null check runs.
      HorizontalProgressView topGeniusProcess = (HorizontalProgressView) rootView.findViewById(id);
      if (topGeniusProcess == null) {
        break missingId;
      }

      id = R.id.top_genius_question;
      TextView topGeniusQuestion = (TextView) rootView.findViewById(id);
      if (topGeniusQuestion == null) {
        break missingId;
      }

      id = R.id.top_genius_recycler;
      RecyclerView topGeniusRecycler = (RecyclerView) rootView.findViewById(id);
      if (topGeniusRecycler == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView topGeniusTitle = (TextView) rootView.findViewById(id);
      if (topGeniusTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new EducationTopGeniusIqViewBinding((ConstraintLayout) rootView, topGeniusBack1,
          topGeniusBack2, topGeniusBottomContainer, topGeniusContainer, topGeniusContainerTop,
          topGeniusFuck, topGeniusImg1, topGeniusImg2, topGeniusNext1, topGeniusNext2,
          topGeniusProcess, topGeniusQuestion, topGeniusRecycler, topGeniusTitle);
    }
    // Turns the id of the first missing view into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
