/*
 * Binds the common_sdk_step_include_select_moeny layout to its three TextViews and its
 * ConstraintLayout root. The static inflate overloads create the view tree and pass it to bind.
 * bind finds textView36, top_tv and tv in that order and builds the binding only when all three
 * exist. Otherwise it throws with the missing view's resource name instead of returning a partial
 * binding.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepIncludeSelectMoenyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tv;

  private CommonSdkStepIncludeSelectMoenyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView36, @NonNull TextView topTv, @NonNull TextView tv) {
    this.root = rootView;
    this.textView36 = textView36;
    this.topTv = topTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepIncludeSelectMoenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepIncludeSelectMoenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned View is the layout root, while parent still
    // supplies layout params. Attachment is done by hand and therefore needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_step_include_select_moeny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepIncludeSelectMoenyBinding bind(@NonNull View rootView) {
    // Every view must be present; the first missing id is reported in the exception.
    int id;
    // A failed lookup breaks here with id set to that view's id. For example, if textView36 is
    // present but top_tv is missing, the exception names top_tv and tv is never looked up.
    missingId: {
      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new CommonSdkStepIncludeSelectMoenyBinding((ConstraintLayout) rootView, textView36,
          topTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
