/*
 * Binds one item of the ink image idiom layout: a RoundImageView and a text view inside a
 * ConstraintLayout root. EducationInkImgViewBinding calls bind on four included copies of this
 * layout. Each copy gets its own instance, with fields pointing into that copy only. The inflate
 * overloads create a standalone item and pass its root to the same bind.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationInkImgIdiomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a RoundImageView. The typed lookup in bind throws a ClassCastException if the view
   * with this id is a different type.
   */
  @NonNull
  public final RoundImageView inkImgItemContainer;

  @NonNull
  public final TextView inkImgItemText;

  /**
   * Called only from bind, after both children have been found.
   */
  private EducationInkImgIdiomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView inkImgItemContainer, @NonNull TextView inkImgItemText) {
    this.rootView = rootView;
    this.inkImgItemContainer = inkImgItemContainer;
    this.inkImgItemText = inkImgItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The item is attached by the code below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.education_ink_img_idiom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Searches only within the given root. When the outer binding calls bind on one included item,
    // the lookups stay inside that item, so the ids repeated across the four copies do not clash.
    missingId: {
      id = R.id.ink_img_item_container;
      RoundImageView inkImgItemContainer = rootView.findViewById(id);
      if (inkImgItemContainer == null) {
        break missingId;
      }

      id = R.id.ink_img_item_text;
      TextView inkImgItemText = rootView.findViewById(id);
      if (inkImgItemText == null) {
        break missingId;
      }

      // The cast requires the item root, or the included view passed in by the outer binding, to
      // be a ConstraintLayout.
      return new EducationInkImgIdiomItemBinding((ConstraintLayout) rootView, inkImgItemContainer,
          inkImgItemText);
    }
    // Because the lookups are scoped to the item, the reported name is that of the inner child
    // that is missing, such as ink_img_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
