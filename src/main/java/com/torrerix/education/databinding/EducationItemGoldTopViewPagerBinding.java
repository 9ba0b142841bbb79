/*
 * Gives typed access to the education_item_gold_top_view_pager layout: a LinearLayout root with
 * three text views for days, end time and name. bind resolves the children in that fixed order and
 * throws on the first one that is absent. Both inflate overloads end in bind, so a holder is never
 * built with a missing field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemGoldTopViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView days;

  /**
   * endTime is bound from the resource id end_time.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView name;

  private EducationItemGoldTopViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView days, @NonNull TextView endTime, @NonNull TextView name) {
    this.root = rootView;
    this.days = days;
    this.endTime = endTime;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemGoldTopViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent; the root gets no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGoldTopViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_gold_top_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGoldTopViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If days is found but end_time is not, the break leaves id at R.id.end_time and the lookup
      // for name never runs.
      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last and throws ClassCastException if the
      // layout's root is another view type.
      return new EducationItemGoldTopViewPagerBinding((LinearLayout) rootView, days, endTime,
          name);
    }
    // The message is a decrypted prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
