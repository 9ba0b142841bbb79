/*
 * Binds the education_view_idiom_trains layout, which nests five included sub-layouts alongside a
 * RecyclerView, a horizontal scroller, a LinearLayout, a RoundTextView and a plain clickable View.
 * For each include, bind first finds the include's root view by id and then hands it to that
 * sub-layout's own bind, so the fields no0 to no4 hold nested binding objects rather than views.
 * Four of these use the carriage binding and no1 uses the head binding. inflate always ends in
 * bind, the sole caller of the private constructor.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewIdiomTrainsBinding implements ViewBinding {
  /**
   * Root of the whole layout; the include bindings hold their own roots separately.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because only its identity and listeners are needed, not a specific
   * widget class.
   */
  @NonNull
  public final View click;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding no0;

  /**
   * Unlike no0, no2, no3 and no4, this slot is bound with the head binding, so its layout differs
   * from the carriage slots.
   */
  @NonNull
  public final EducationIncludeIdiomTrainsHeadBinding no1;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding no2;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding no3;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding no4;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final LinearLayout trainsLayout;

  @NonNull
  public final RoundTextView wrong;

  /**
   * Called only from bind once every direct lookup and every nested bind has completed.
   */
  private EducationViewIdiomTrainsBinding(@NonNull ConstraintLayout rootView, @NonNull View click,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding no0,
      @NonNull EducationIncludeIdiomTrainsHeadBinding no1,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding no2,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding no3,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding no4, @NonNull RecyclerView recycler,
      @NonNull HorizontalScrollView scrollLayout, @NonNull LinearLayout trainsLayout,
      @NonNull RoundTextView wrong) {
    this.rootView = rootView;
    this.click = click;
    this.no0 = no0;
    this.no1 = no1;
    this.no2 = no2;
    this.no3 = no3;
    this.no4 = no4;
    this.recycler = recycler;
    this.scrollLayout = scrollLayout;
    this.trainsLayout = trainsLayout;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view for bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.education_view_idiom_trains, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup and jumps to the throw below.
    missingId: {
      id = R.id.click;
      View click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.no0;
      // For an include, this id names the included layout's root view, which is then bound as a
      // unit.
      View no0 = rootView.findViewById(id);
      if (no0 == null) {
        break missingId;
      }
      // Built immediately after the view is found; if this nested bind throws, the exception
      // propagates and the remaining lookups do not run.
      EducationIncludeIdiomTrainsCarriageBinding binding_no0 = EducationIncludeIdiomTrainsCarriageBinding.bind(no0);

      id = R.id.no1;
      View no1 = rootView.findViewById(id);
      if (no1 == null) {
        break missingId;
      }
      // Same pattern as no0, but with the head binding.
      EducationIncludeIdiomTrainsHeadBinding binding_no1 = EducationIncludeIdiomTrainsHeadBinding.bind(no1);

      id = R.id.no2;
      View no2 = rootView.findViewById(id);
      if (no2 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_no2 = EducationIncludeIdiomTrainsCarriageBinding.bind(no2);

      id = R.id.no3;
      View no3 = rootView.findViewById(id);
      if (no3 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_no3 = EducationIncludeIdiomTrainsCarriageBinding.bind(no3);

      id = R.id.no4;
      View no4 = rootView.findViewById(id);
      if (no4 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding binding_no4 = EducationIncludeIdiomTrainsCarriageBinding.bind(no4);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // scroll_layout and trains_layout are snake_case ids mapped to the camelCase fields
      // scrollLayout and trainsLayout.
      id = R.id.scroll_layout;
      HorizontalScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.trains_layout;
      LinearLayout trainsLayout = rootView.findViewById(id);
      if (trainsLayout == null) {
        break missingId;
      }

      id = R.id.wrong;
      RoundTextView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new EducationViewIdiomTrainsBinding((ConstraintLayout) rootView, click,
          binding_no0, binding_no1, binding_no2, binding_no3, binding_no4, recycler,
          scrollLayout, trainsLayout, wrong);
    }
    // For example, a missing no3 leaves id at R.id.no3, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("")
        .concat(missingId));
  }
}
