/*
 * Binds the education_view_jian_li layout, whose only required child is a RecyclerView under a
 * ConstraintLayout root. Both inflate overloads call bind, which looks the child up once and
 * either builds the binding or throws a NullPointerException naming the id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewJianLiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Reached only from bind after the recycler lookup has succeeded.
   */
  private EducationViewJianLiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewJianLiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewJianLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root; attaching is done separately.
    View root = inflater.inflate(R.layout.education_view_jian_li, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewJianLiBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labeled block used in the larger
    // bindings.
    int id = R.id.recycler;
    RecyclerView recycler = rootView.findViewById(id);
    if (recycler == null) {
      // The message is StringDecoder's result with the recycler's resource name appended.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decryptString("")
          .concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new EducationViewJianLiBinding((ConstraintLayout) rootView, recycler);
  }
}
