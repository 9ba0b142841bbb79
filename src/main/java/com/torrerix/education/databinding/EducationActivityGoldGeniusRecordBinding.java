/*
 * Binds the three views of the education_activity_gold_genius_record layout. The inflate overloads
 * inflate the layout and pass the root to bind, which looks up back, container and recycler in
 * that order. bind throws with the name of the first missing id; otherwise it builds a binding
 * whose getRoot is the root cast to ConstraintLayout.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityGoldGeniusRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * backImage is filled from id back and recyclerView from id recycler.
   */
  private EducationActivityGoldGeniusRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.backImage = back;
    this.container = container;
    this.recyclerView = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_gold_genius_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add happens before bind, so when attachToParent is true the bound root already has its
    // parent.
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // If container were missing, id would still hold R.id.container when the break lands below, so
    // the message names container and recycler is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new EducationActivityGoldGeniusRecordBinding((ConstraintLayout) rootView, back,
          container, recycler);
    }
    // Reachable only through a break; getResourceName gives the package:type/entry name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
