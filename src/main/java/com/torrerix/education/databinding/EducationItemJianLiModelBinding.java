/*
 * Binds the education_item_jian_li_model layout, whose root is a ConstraintLayout, to a typed
 * holder that exposes its one required child, a RoundTextView. Callers can use either inflate
 * overload, and both end in bind, or they can pass an already inflated root straight to bind. bind
 * looks the child up by id and throws if it is absent, so a returned holder always has non-null
 * fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemJianLiModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  private EducationItemJianLiModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJianLiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJianLiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attach is false. Attaching, when
    // asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.education_item_jian_li_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJianLiModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Leaving this labelled block is the only way to reach the throw, so a successful lookup
    // always returns from inside it.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new EducationItemJianLiModelBinding((ConstraintLayout) rootView, container);
    }
    // The failing numeric id is turned into its resource name, so the exception message is the
    // decoded prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
