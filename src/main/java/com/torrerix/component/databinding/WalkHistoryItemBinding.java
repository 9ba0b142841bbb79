/*
 * Holds typed references to the views of the walk_history_item layout: two RoundTextViews and a
 * TextView under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the
 * three children by id in field order and only then builds the object through the private
 * constructor. A missing child stops binding with a NullPointerException that names it, so a
 * returned binding always has all three views.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class WalkHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView walkHisCir;

  @NonNull
  public final TextView walkHisDate;

  @NonNull
  public final RoundTextView walkHisPoi;

  private WalkHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView walkHisCir, @NonNull TextView walkHisDate,
      @NonNull RoundTextView walkHisPoi) {
    this.rootView = rootView;
    this.walkHisCir = walkHisCir;
    this.walkHisDate = walkHisDate;
    this.walkHisPoi = walkHisPoi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout parameters; the root joins
    // parent only through addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.walk_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The lookups run in the order walk_his_cir, walk_his_date, walk_his_poi, and the first one
    // that fails is the one reported.
    missingId: {
      id = R.id.walk_his_cir;
      RoundTextView walkHisCir = rootView.findViewById(id);
      if (walkHisCir == null) {
        break missingId;
      }

      id = R.id.walk_his_date;
      TextView walkHisDate = rootView.findViewById(id);
      if (walkHisDate == null) {
        break missingId;
      }

      id = R.id.walk_his_poi;
      RoundTextView walkHisPoi = rootView.findViewById(id);
      if (walkHisPoi == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the layout's root is another
      // view type.
      return new WalkHistoryItemBinding((ConstraintLayout) rootView, walkHisCir, walkHisDate,
          walkHisPoi);
    }
    // id still holds the failed lookup's id, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
