/*
 * Binds the education_dialog_idiom_delete layout: a ConstraintLayout root holding two
 * RoundTextView buttons, a RoundCircleView, a close ImageView and a tip TextView. inflate produces
 * the root and delegates to bind. bind resolves all five children in declaration order, and the
 * first absent child aborts binding with an exception carrying that child's resource name.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogIdiomDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  /**
   * Found under R.id.cancelCir, a RoundCircleView that is distinct from the cancel RoundTextView.
   */
  @NonNull
  public final RoundCircleView cancelCircle;

  /**
   * Found under R.id.ivClose.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView sure;

  /**
   * Found under R.id.tvTip.
   */
  @NonNull
  public final TextView tip;

  private EducationDialogIdiomDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundCircleView cancelCircle,
      @NonNull ImageView close, @NonNull RoundTextView sure, @NonNull TextView tip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelCircle = cancelCircle;
    this.close = close;
    this.sure = sure;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent, so attach stays false and the root is
    // added explicitly. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_idiom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    // Lookup order is cancel, cancelCir, ivClose, sure, tvTip. The reported id is the earliest
    // missing one; for example, if sure and tvTip are both absent, the error names sure.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelCir;
      RoundCircleView cancelCircle = rootView.findViewById(id);
      if (cancelCircle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EducationDialogIdiomDeleteBinding((ConstraintLayout) rootView, cancel, cancelCircle,
          close, sure, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
