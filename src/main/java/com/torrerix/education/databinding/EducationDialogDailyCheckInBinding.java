/*
 * Gives typed access to the root and ten child views of the education_daily_check_in dialog
 * layout. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * each required child by id and returns a binding only when all of them are found; otherwise it
 * throws a NullPointerException naming the first absent id. The constructor is private, so a
 * binding comes only from inflate or bind, and each final field is set once there.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogDailyCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  /**
   * Bound from id img1; each dayIconN is read from imgN for N from 1 to 9, so renaming a field or
   * an id needs the matching change in bind.
   */
  @NonNull
  public final ImageView dayIcon1;

  @NonNull
  public final ImageView dayIcon2;

  @NonNull
  public final ImageView dayIcon3;

  @NonNull
  public final ImageView dayIcon4;

  @NonNull
  public final ImageView dayIcon5;

  @NonNull
  public final ImageView dayIcon6;

  @NonNull
  public final ImageView dayIcon7;

  @NonNull
  public final ImageView dayIcon8;

  @NonNull
  public final ImageView dayIcon9;

  private EducationDialogDailyCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView dayIcon1, @NonNull ImageView dayIcon2,
      @NonNull ImageView dayIcon3, @NonNull ImageView dayIcon4, @NonNull ImageView dayIcon5,
      @NonNull ImageView dayIcon6, @NonNull ImageView dayIcon7, @NonNull ImageView dayIcon8,
      @NonNull ImageView dayIcon9) {
    this.rootView = rootView;
    this.container = container;
    this.dayIcon1 = dayIcon1;
    this.dayIcon2 = dayIcon2;
    this.dayIcon3 = dayIcon3;
    this.dayIcon4 = dayIcon4;
    this.dayIcon5 = dayIcon5;
    this.dayIcon6 = dayIcon6;
    this.dayIcon7 = dayIcon7;
    this.dayIcon8 = dayIcon8;
    this.dayIcon9 = dayIcon9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no parent to build params from, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the attaching form of inflate
    // returns the parent rather than the layout root, and bind needs the root. The parent is still
    // passed so that layout params are built for it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.education_dialog_daily_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDailyCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Views are looked up in this fixed order, so when several are absent the earliest one is
      // reported. For example, with img3 and img7 both missing, id holds img3 when the block
      // exits.
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView dayIcon1 = rootView.findViewById(id);
      if (dayIcon1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView dayIcon2 = rootView.findViewById(id);
      if (dayIcon2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView dayIcon3 = rootView.findViewById(id);
      if (dayIcon3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView dayIcon4 = rootView.findViewById(id);
      if (dayIcon4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView dayIcon5 = rootView.findViewById(id);
      if (dayIcon5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView dayIcon6 = rootView.findViewById(id);
      if (dayIcon6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView dayIcon7 = rootView.findViewById(id);
      if (dayIcon7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView dayIcon8 = rootView.findViewById(id);
      if (dayIcon8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView dayIcon9 = rootView.findViewById(id);
      if (dayIcon9 == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new EducationDialogDailyCheckInBinding((ConstraintLayout) rootView, container,
          dayIcon1, dayIcon2, dayIcon3, dayIcon4, dayIcon5, dayIcon6, dayIcon7, dayIcon8, dayIcon9);
    }
    // Reached only through a break. getResourceName expands the int id into its package:type/entry
    // name, which is appended to the text from StringCipher.decryptString to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
