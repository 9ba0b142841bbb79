/*
 * Binds the views of the three-image layout to typed fields, so callers can reach the root and its
 * three RoundImageView children without repeated lookups. Callers get an instance either through
 * inflate, which creates the layout from resources and then delegates to bind, or through bind on
 * a view that is already inflated. The constructor is private, so these are the only paths. bind
 * resolves every child up front and either returns a fully populated instance or throws, so a
 * returned binding never holds a null field.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewRandomThreeIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final RoundImageView iv3;

  private ToolViewRandomThreeIvBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iv1,
      @NonNull RoundImageView iv2, @NonNull RoundImageView iv3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRandomThreeIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRandomThreeIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater otherwise
    // returns the parent instead of the new layout, and bind needs the layout's own root; the
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.tool_view_random_three_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRandomThreeIvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv1;
      RoundImageView iv1 = (RoundImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView iv2 = (RoundImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RoundImageView iv3 = (RoundImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      return new ToolViewRandomThreeIvBinding((ConstraintLayout) rootView, iv1, iv2, iv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
