/*
 * Wraps the common_sdk_audio_fragment_audio layout, exposing its ConstraintLayout root and its
 * single start view. inflate creates the layout and calls bind, which either finds start under the
 * root and builds the binding or throws an error naming the missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkAudioFragmentAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView start;

  private CommonSdkAudioFragmentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView start) {
    this.rootView = rootView;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioFragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioFragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so this call returns the inflated root. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_audio_fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioFragmentAudioBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only leave id as R.id.start.
    missingId: {
      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      return new CommonSdkAudioFragmentAudioBinding((ConstraintLayout) rootView, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so callers never hold one with a null start view.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
