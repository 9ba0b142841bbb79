/*
 * Binds the education_item_jixiang_red1 layout, rooted at a ConstraintLayout, to a holder for
 * three required children: a RoundTextView, an ImageView and a TextView. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each child in the order container,
 * img, title, and records the current id before each lookup. On the first null it leaves the
 * labelled block, so the shared throw reports that id. The layout id img is exposed under the
 * field name image.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemJixiangRed1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private EducationItemJixiangRed1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.image = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJixiangRed1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJixiangRed1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_jixiang_red1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJixiangRed1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so when a lookup returns null, id already holds the failing view.
    // For example, if container and img exist but title does not, id is R.id.title when the block
    // is left.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout therefore fails
      // here with ClassCastException rather than the missing-view exception.
      return new EducationItemJixiangRed1Binding((ConstraintLayout) rootView, container, img,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
