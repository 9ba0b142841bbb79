/*
 * Binds the jl_activity_payment layout to typed fields. inflate builds the view tree from that
 * layout and always hands it to bind. bind looks up six child views by id and stores them, with
 * the root, in final fields of a new instance. The layout's root must be a ConstraintLayout and
 * all six ids must be present, or bind throws instead of returning a partial binding.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView;
import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerAgain;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout highPriceAdContainer;

  /**
   * Filled from pv_progress. findViewById casts to this custom view type, so the layout must
   * declare this class or a subclass under that id.
   */
  @NonNull
  public final TorreRixPaymentLoadingProgressView progress;

  private JlActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerAgain,
      @NonNull FrameLayout bg, @NonNull FrameLayout fragment,
      @NonNull FrameLayout highPriceAdContainer, @NonNull TorreRixPaymentLoadingProgressView progress) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerAgain = adContainerAgain;
    this.bg = bg;
    this.fragment = fragment;
    this.highPriceAdContainer = highPriceAdContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not resolved against any container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but attaching is done by
    // the explicit addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.jl_activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block can name it. Reaching the return means all six views were found.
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

      id = R.id.fl_bg;
      FrameLayout bg = rootView.findViewById(id);
      if (bg == null) {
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

      id = R.id.pv_progress;
      TorreRixPaymentLoadingProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type raises
      // ClassCastException here rather than the missing-id error.
      return new JlActivityPaymentBinding((ConstraintLayout) rootView, adContainer, adContainerAgain,
          bg, fragment, highPriceAdContainer, progress);
    }
    // Example: if fl_fragment is absent, the first three lookups succeed, id is left as
    // R.id.fl_fragment, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
