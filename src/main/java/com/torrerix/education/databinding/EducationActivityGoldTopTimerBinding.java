/*
 * Gives typed access to the views of the education_activity_gold_top_timer layout, whose root must
 * be a ConstraintLayout. Both inflate overloads end in bind. bind looks up eight child views by id
 * in a fixed order and builds an instance only when all eight are found. The private constructor
 * only stores what bind found, so every public field is non-null once an instance exists.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityGoldTopTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final RoundEditText beizhu;

  @NonNull
  public final RoundTextView dateEdit;

  @NonNull
  public final RoundEditText nameEdit;

  @NonNull
  public final RoundTextView point1;

  @NonNull
  public final RoundTextView point2;

  @NonNull
  public final RoundTextView point3;

  @NonNull
  public final RoundTextView yes;

  /**
   * Only bind calls this, after each view has already passed its null check.
   */
  private EducationActivityGoldTopTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView back, @NonNull RoundEditText beizhu, @NonNull RoundTextView dateEdit,
      @NonNull RoundEditText nameEdit, @NonNull RoundTextView point1, @NonNull RoundTextView point2,
      @NonNull RoundTextView point3, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.back = back;
    this.beizhu = beizhu;
    this.dateEdit = dateEdit;
    this.nameEdit = nameEdit;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached to a container nor given layout params by
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout's own root instead of parent, while a non-null
    // parent still supplies layout params. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.education_activity_gold_top_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. After a break it therefore holds the first id, in this order,
    // that matched no view; if back exists but beizhu does not, it holds R.id.beizhu.
    missingId: {
      id = R.id.back;
      RoundTextView back = (RoundTextView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.beizhu;
      RoundEditText beizhu = (RoundEditText) rootView.findViewById(id);
      if (beizhu == null) {
        break missingId;
      }

      id = R.id.date_edit;
      RoundTextView dateEdit = (RoundTextView) rootView.findViewById(id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      RoundEditText nameEdit = (RoundEditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.point1;
      RoundTextView point1 = (RoundTextView) rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundTextView point2 = (RoundTextView) rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundTextView point3 = (RoundTextView) rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = (RoundTextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not itself a ConstraintLayout.
      return new EducationActivityGoldTopTimerBinding((ConstraintLayout) rootView, back, beizhu,
          dateEdit, nameEdit, point1, point2, point3, yes);
    }
    // Reached only through a break. The full resource name, of the form package:id/entry, is
    // appended to the decoded prefix to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
