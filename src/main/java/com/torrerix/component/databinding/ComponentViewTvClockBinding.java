/*
 * Binds component_view_tv_clock. inflate builds it, and bind finds con1, a FrameLayout, and con2,
 * a TextView, by id and keeps them with the root View. No cast is made on the root; the first
 * missing child stops bind with a NullPointerException naming its resource.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

/** One digit of the floating clock on its tile, as the clock screens include it six times. */
public final class ComponentViewTvClockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout con1;

  @NonNull
  public final TextView con2;

  private ComponentViewTvClockBinding(@NonNull View rootView, @NonNull FrameLayout con1, @NonNull TextView con2) {
    this.rootView = rootView;
    this.con1 = con1;
    this.con2 = con2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentViewTvClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewTvClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The root joins parent below only if
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.component_view_tv_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewTvClockBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // If con1 is absent, the break comes before con2 is searched, so id still holds R.id.con1 and
    // that name is reported.
    missingId: {
      id = R.id.con1;
      FrameLayout con1 = rootView.findViewById(id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      TextView con2 = rootView.findViewById(id);
      if (con2 == null) {
        break missingId;
      }

      return new ComponentViewTvClockBinding(rootView, con1, con2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
