/*
 * Turns the banner-turn fragment layout into one object with typed fields for its two images.
 * inflate creates the tree and passes it to bind. bind finds middle_iv and then top_iv, casts
 * each, and wraps them with the ConstraintLayout root. If either is missing, it throws an
 * exception naming it instead of returning a partly filled object.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundImageView;

import unnamed.StringCipher;

public final class ComponentFragmentBannerTurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundImageView, found under the id middle_iv. Only topIv is a plain ImageView.
   */
  @NonNull
  public final RoundImageView middleIv;

  @NonNull
  public final ImageView topIv;

  private ComponentFragmentBannerTurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView middleIv, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.middleIv = middleIv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentBannerTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentBannerTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach here, so parent only supplies layout params. Attaching is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_fragment_banner_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentBannerTurnBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // middle_iv is checked first. If it is absent, top_iv is never looked up and the message names
    // middle_iv, even when both are missing.
    missingId: {
      id = R.id.middle_iv;
      RoundImageView middleIv = (RoundImageView) rootView.findViewById(id);
      if (middleIv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = (ImageView) rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      return new ComponentFragmentBannerTurnBinding((ConstraintLayout) rootView, middleIv, topIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the decoded prefix with the resource name of the id that failed.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
