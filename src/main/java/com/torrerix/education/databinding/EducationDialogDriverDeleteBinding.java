/*
 * Binds the education_dialog_driver_delete layout's ConstraintLayout root to two RoundTextViews, a
 * RoundCircleView and a TextView. Callers get it through inflate, which inflates detached,
 * attaches on request and forwards the root to bind. They can also call bind directly on a tree
 * that is already inflated. bind throws a NullPointerException naming the first absent id.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogDriverDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundTextView cancel;

  /**
   * Typed as RoundCircleView, so the view under id cancel_bg must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCircleView cancelBg;

  @NonNull
  public final TextView title;

  private EducationDialogDriverDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundTextView cancel,
      @NonNull RoundCircleView cancelBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.cancel = cancel;
    this.cancelBg = cancelBg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogDriverDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDriverDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so that bind gets the layout root. When attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.education_dialog_driver_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDriverDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order is add, cancel, cancel_bg, title. If cancel and title are both missing, id is
      // cancel when the block exits.
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_bg;
      RoundCircleView cancelBg = rootView.findViewById(id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast fails.
      return new EducationDialogDriverDeleteBinding((ConstraintLayout) rootView, add, cancel,
          cancelBg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the raw int, ends the message, so the missing view can be read from
    // the stack trace.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
