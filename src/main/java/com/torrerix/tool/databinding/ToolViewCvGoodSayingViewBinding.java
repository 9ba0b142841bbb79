/*
 * Inflates or wraps the tool_view_cv_good_saying_view layout and exposes its root ConstraintLayout
 * and two RoundTextView children as final fields. Both inflate overloads end in bind. bind looks
 * up each child id in turn and either builds the binding or throws an exception naming the first
 * id it could not find, so a binding object exists only once every view has been found.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewCvGoodSayingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView type1;

  @NonNull
  public final RoundTextView type2;

  private ToolViewCvGoodSayingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView type1, @NonNull RoundTextView type2) {
    this.rootView = rootView;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewCvGoodSayingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewCvGoodSayingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can build layout
    // params from the parent yet still returns the inflated root itself. Attaching happens next
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tool_view_cv_good_saying_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewCvGoodSayingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type1;
      RoundTextView type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RoundTextView type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      return new ToolViewCvGoodSayingViewBinding((ConstraintLayout) rootView, type1, type2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
