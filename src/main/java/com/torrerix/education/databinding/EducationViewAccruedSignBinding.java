/*
 * Binds the education_view_accrued_sign layout, a RoundConstraintLayout root with a RoundTextView
 * sign and a TextView tv found by id. The inflate overloads produce the root, and bind resolves
 * both children, throwing if either is missing.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewAccruedSignBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundTextView sign;

  @NonNull
  public final TextView tv;

  private EducationViewAccruedSignBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView sign, @NonNull TextView tv) {
    this.root = rootView;
    this.sign = sign;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewAccruedSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewAccruedSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root for bind's cast; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.education_view_accrued_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewAccruedSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // sign is looked up before tv, so if both are absent the exception names sign.
    missingId: {
      id = R.id.sign;
      RoundTextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast fails with ClassCastException if the
      // root is not a RoundConstraintLayout.
      return new EducationViewAccruedSignBinding((RoundConstraintLayout) rootView, sign, tv);
    }
    // The message ends with the resource name of the id set by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
