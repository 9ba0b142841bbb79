/*
 * Binds the tool_activity_growth_imprints_type_pick layout: a back ImageView and three
 * RoundImageViews under a ConstraintLayout root. inflate builds the tree, attaches it to the
 * parent if asked, and passes the root to bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityGrowthImprintsTypePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Found under the id img1. The field names use spelled-out ordinals while the ids and
   * constructor parameters use img1 to img3.
   */
  @NonNull
  public final RoundImageView imageOne;

  @NonNull
  public final RoundImageView imageTwo;

  @NonNull
  public final RoundImageView imageThree;

  private ToolActivityGrowthImprintsTypePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundImageView img1, @NonNull RoundImageView img2,
      @NonNull RoundImageView img3) {
    // Each parameter goes to the field of the same position: img1 to imageOne, img2 to imageTwo,
    // img3 to imageThree.
    this.rootView = rootView;
    this.back = back;
    this.imageOne = img1;
    this.imageTwo = img2;
    this.imageThree = img3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityGrowthImprintsTypePickBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityGrowthImprintsTypePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it next.
    View root = inflater.inflate(R.layout.tool_activity_growth_imprints_type_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityGrowthImprintsTypePickBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves id set to that lookup's id; for example, a missing img2 is
    // reported even if img3 is also absent.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img1;
      RoundImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ToolActivityGrowthImprintsTypePickBinding((ConstraintLayout) rootView, back,
          imageOne, imageTwo, imageThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
