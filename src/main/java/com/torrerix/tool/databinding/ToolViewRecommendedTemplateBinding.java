/*
 * Gives typed access to a layout holding three RoundImageView children and a TextView title under
 * a ConstraintLayout root. inflate creates the view tree from resources, optionally adds it to a
 * parent, and passes it to bind. bind looks up each child by id in a fixed order and builds the
 * immutable binding only when all four are present.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewRecommendedTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final RoundImageView img2;

  @NonNull
  public final RoundImageView img3;

  @NonNull
  public final TextView title;

  private ToolViewRecommendedTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView img1, @NonNull RoundImageView img2, @NonNull RoundImageView img3,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRecommendedTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRecommendedTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_recommended_template, parent, false);
    // attachToParent true requires a non-null parent, since the next line calls addView on it
    // directly; the one-argument inflate always passes false with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRecommendedTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that was not
    // found. The error below therefore names the first missing child in lookup order, for example
    // title when the three images exist but title does not.
    missingId: {
      id = R.id.img1;
      RoundImageView img1 = (RoundImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundImageView img2 = (RoundImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundImageView img3 = (RoundImageView) rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolViewRecommendedTemplateBinding((ConstraintLayout) rootView, img1, img2, img3,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
