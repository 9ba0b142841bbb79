/*
 * Holds typed references to the four child views of the education_view_daily_check_in layout under
 * a ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind finds
 * check, container, icon and tip by id, in that order, and throws with the name of the first one
 * that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewDailyCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RoundImageView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tip;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private EducationViewDailyCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull RoundImageView container, @NonNull ImageView icon,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.icon = icon;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller places
    // getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with a null parent fails at addView, so a parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_daily_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDailyCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id but of a type other than RoundImageView
      // fails with ClassCastException at this assignment, before the null check runs.
      id = R.id.container;
      RoundImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new EducationViewDailyCheckInBinding((ConstraintLayout) rootView, check, container,
          icon, tip);
    }
    // The message names the missing view by its resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
