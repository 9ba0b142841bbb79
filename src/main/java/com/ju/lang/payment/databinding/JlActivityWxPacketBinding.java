/*
 * Binds the jl_activity_wx_packet layout to typed fields. Both inflate overloads inflate that
 * layout and delegate to bind. bind resolves four FrameLayout containers and one image view by id
 * and keeps them, with the root, in final fields. This layout has no loading progress view, and
 * its background is an AppCompatImageView under iv_bg rather than a FrameLayout. A missing id or a
 * non-ConstraintLayout root makes bind throw.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlActivityWxPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerAgain;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout highPriceAdContainer;

  /**
   * Filled from iv_bg. The view under that id must be an AppCompatImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView bgImage;

  private JlActivityWxPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerAgain,
      @NonNull FrameLayout fragment, @NonNull FrameLayout highPriceAdContainer,
      @NonNull AppCompatImageView bgImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerAgain = adContainerAgain;
    this.fragment = fragment;
    this.highPriceAdContainer = highPriceAdContainer;
    this.bgImage = bgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlActivityWxPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the root's layout_ attributes are not applied
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlActivityWxPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is a separate addView, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.jl_activity_wx_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlActivityWxPacketBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labeled block with id still set to the id that
    // failed. That id is what the error path reports.
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.fl_ad_container_again;
      FrameLayout adContainerAgain = rootView.findViewById(id);
      if (adContainerAgain == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.fl_high_price_ad_container;
      FrameLayout highPriceAdContainer = rootView.findViewById(id);
      if (highPriceAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root cast requires the layout's top element to
      // be a ConstraintLayout.
      return new JlActivityWxPacketBinding((ConstraintLayout) rootView, adContainer,
          adContainerAgain, fragment, highPriceAdContainer, bgImage);
    }
    // Example: if iv_bg is missing, the four container lookups succeed, id is R.id.iv_bg, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
