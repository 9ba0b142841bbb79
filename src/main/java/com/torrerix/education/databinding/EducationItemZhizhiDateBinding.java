/*
 * Inflates or binds the layout education_item_zhizhi_date and holds its root ConstraintLayout with
 * three children: container, day and week. Both inflate overloads send the inflated root to bind,
 * which resolves the children by id and creates the binding only after all three are found. A
 * missing child stops bind with a NullPointerException naming that child's resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhizhiDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView container;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView week;

  /**
   * Called only from bind, once all three lookups succeeded.
   */
  private EducationItemZhizhiDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView container, @NonNull TextView day, @NonNull TextView week) {
    this.rootView = rootView;
    this.container = container;
    this.day = day;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhizhiDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhizhiDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item view itself for bind, while the parent gives it fitting
    // LayoutParams.
    View root = inflater.inflate(R.layout.education_item_zhizhi_date, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhizhiDateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // container is checked before day and week, so with container and week both missing the
      // message names container.
      id = R.id.container;
      RoundCircleView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new EducationItemZhizhiDateBinding((ConstraintLayout) rootView, container, day, week);
    }
    // The numeric id becomes its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
