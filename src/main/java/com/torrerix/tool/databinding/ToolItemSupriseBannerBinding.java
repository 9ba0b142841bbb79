/*
 * Connects the tool_item_suprise_banner layout to typed fields for two RoundTextView backgrounds
 * and two RoundImageView images. inflate creates the tree and delegates to bind. bind checks the
 * four ids in order and either builds the binding or throws with the name of the first id it could
 * not find. The field names differ from the layout ids, so each lookup maps a short id to a longer
 * field name.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemSupriseBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView background1;

  @NonNull
  public final RoundTextView background2;

  @NonNull
  public final RoundImageView image1;

  @NonNull
  public final RoundImageView image2;

  private ToolItemSupriseBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView background1, @NonNull RoundTextView background2,
      @NonNull RoundImageView image1, @NonNull RoundImageView image2) {
    this.rootView = rootView;
    this.background1 = background1;
    this.background2 = background2;
    this.image1 = image1;
    this.image2 = image2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemSupriseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout params on the root element are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemSupriseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_suprise_banner, parent, false);
    // attachToParent true requires a non-null parent. The view is added after inflation and before
    // binding, so bind sees the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemSupriseBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The mapping is bg1 to background1, bg2 to background2, iv1 to image1 and iv2 to image2.
      // Renaming an id in the layout means changing the R.id constant here, not the field.
      id = R.id.bg1;
      RoundTextView background1 = rootView.findViewById(id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      RoundTextView background2 = rootView.findViewById(id);
      if (background2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      RoundImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ToolItemSupriseBannerBinding((ConstraintLayout) rootView, background1, background2,
          image1, image2);
    }
    // id holds whichever of bg1, bg2, iv1 or iv2 failed first. For example, if both iv1 and iv2
    // are absent, the name reported is the one for iv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
