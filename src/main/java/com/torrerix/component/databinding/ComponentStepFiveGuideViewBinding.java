/*
 * Binds the component_step_five_guide_view layout: a back ImageView, a RecyclerView and a title
 * TextView under a ConstraintLayout root. They are found by ids prefixed step_guide_ and stored
 * under shorter field names. inflate builds the tree and passes it to bind, which checks back,
 * recycler and title in that order before building the holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentStepFiveGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id step_guide_back. bind attaches no click handling, so any action on it is set
   * by the caller.
   */
  @NonNull
  public final ImageView back;

  /**
   * bind only finds this view. It sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private ComponentStepFiveGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stepGuideBack, @NonNull RecyclerView stepGuideRecycler,
      @NonNull TextView stepGuideTitle) {
    this.rootView = rootView;
    this.back = stepGuideBack;
    this.recycler = stepGuideRecycler;
    this.title = stepGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStepFiveGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStepFiveGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.component_step_five_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStepFiveGuideViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the failure branch can name it.
      id = R.id.step_guide_back;
      ImageView stepGuideBack = rootView.findViewById(id);
      if (stepGuideBack == null) {
        break missingId;
      }

      id = R.id.step_guide_recycler;
      RecyclerView stepGuideRecycler = rootView.findViewById(id);
      if (stepGuideRecycler == null) {
        break missingId;
      }

      id = R.id.step_guide_title;
      TextView stepGuideTitle = rootView.findViewById(id);
      if (stepGuideTitle == null) {
        break missingId;
      }

      // The root of the tree must be a ConstraintLayout for this cast to succeed.
      return new ComponentStepFiveGuideViewBinding((ConstraintLayout) rootView, stepGuideBack,
          stepGuideRecycler, stepGuideTitle);
    }
    // For example, if back and recycler are present but the title is not, id is
    // R.id.step_guide_title when the block is left, and that name ends the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
