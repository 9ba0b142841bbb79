/*
 * Wraps the view tree of the education_item_idiom_relay_record layout: a RoundConstraintLayout
 * root with two TextViews exposed as count and date. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds both children by id and builds the binding only if both exist.
 * If one is missing, it throws with that view's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemIdiomRelayRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  private EducationItemIdiomRelayRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView count, @NonNull TextView date) {
    this.rootView = rootView;
    this.count = count;
    this.date = date;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomRelayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomRelayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root parent-based layout params while
    // returning the root itself. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.education_item_idiom_relay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomRelayRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // count is checked before date, so if both are missing the exception names count.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, or the cast throws ClassCastException.
      return new EducationItemIdiomRelayRecordBinding((RoundConstraintLayout) rootView, count, date);
    }
    // The resource name of the missing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("").concat(missingId));
  }
}
