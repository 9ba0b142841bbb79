/*
 * Binds the ink image screen: back, container and question images, a title text view, and four
 * idiom items. Each idiom item is an included layout wrapped in its own
 * EducationInkImgIdiomItemBinding. bind finds each child in turn. For the four included views it
 * first checks that the include exists, then immediately calls
 * EducationInkImgIdiomItemBinding.bind on it. A missing inner child is therefore reported from
 * that nested call, before any later outer child is checked. The finished binding keeps the nested
 * bindings, so callers reach an item's views through, for example, inkImgFirst.inkImgItemText.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationInkImgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inkImgBack;

  @NonNull
  public final ImageView inkImgContainer;

  /**
   * A nested binding rather than a view. Its getRoot is the included item found by
   * R.id.ink_img_first.
   */
  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgFirst;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgForth;

  @NonNull
  public final ImageView inkImgQue;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgSecond;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgThird;

  @NonNull
  public final TextView inkImgTitle;

  /**
   * Receives the nested item bindings in the same positions bind uses. The constructor stores them
   * as given.
   */
  private EducationInkImgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkImgBack, @NonNull ImageView inkImgContainer,
      @NonNull EducationInkImgIdiomItemBinding inkImgFirst,
      @NonNull EducationInkImgIdiomItemBinding inkImgForth, @NonNull ImageView inkImgQue,
      @NonNull EducationInkImgIdiomItemBinding inkImgSecond,
      @NonNull EducationInkImgIdiomItemBinding inkImgThird, @NonNull TextView inkImgTitle) {
    this.rootView = rootView;
    this.inkImgBack = inkImgBack;
    this.inkImgContainer = inkImgContainer;
    this.inkImgFirst = inkImgFirst;
    this.inkImgForth = inkImgForth;
    this.inkImgQue = inkImgQue;
    this.inkImgSecond = inkImgSecond;
    this.inkImgThird = inkImgThird;
    this.inkImgTitle = inkImgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, using parent only for layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.education_ink_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkImgViewBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in this order: back, container, first, forth, que, second, third, title. A
    // failure stops at the first missing view in that order.
    missingId: {
      id = R.id.ink_img_back;
      ImageView inkImgBack = rootView.findViewById(id);
      if (inkImgBack == null) {
        break missingId;
      }

      id = R.id.ink_img_container;
      ImageView inkImgContainer = rootView.findViewById(id);
      if (inkImgContainer == null) {
        break missingId;
      }

      id = R.id.ink_img_first;
      // Held as a plain View, because only its existence is checked here.
      // EducationInkImgIdiomItemBinding.bind then casts it to ConstraintLayout and looks up the
      // item's inner children.
      View inkImgFirst = rootView.findViewById(id);
      if (inkImgFirst == null) {
        break missingId;
      }
      // This nested bind can throw on its own, naming a missing inner child, before the outer
      // lookups of ink_img_forth and the rest are attempted.
      EducationInkImgIdiomItemBinding binding_inkImgFirst = EducationInkImgIdiomItemBinding.bind(inkImgFirst);

      id = R.id.ink_img_forth;
      View inkImgForth = rootView.findViewById(id);
      if (inkImgForth == null) {
        break missingId;
      }
      // The nested bindings are built as the block proceeds. If a later outer lookup then fails,
      // bindings created so far are not used, and the exception names only the outer id.
      EducationInkImgIdiomItemBinding binding_inkImgForth = EducationInkImgIdiomItemBinding.bind(inkImgForth);

      id = R.id.ink_img_que;
      ImageView inkImgQue = rootView.findViewById(id);
      if (inkImgQue == null) {
        break missingId;
      }

      id = R.id.ink_img_second;
      View inkImgSecond = rootView.findViewById(id);
      if (inkImgSecond == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkImgSecond = EducationInkImgIdiomItemBinding.bind(inkImgSecond);

      id = R.id.ink_img_third;
      View inkImgThird = rootView.findViewById(id);
      if (inkImgThird == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkImgThird = EducationInkImgIdiomItemBinding.bind(inkImgThird);

      id = R.id.ink_img_title;
      TextView inkImgTitle = rootView.findViewById(id);
      if (inkImgTitle == null) {
        break missingId;
      }

      // All four items are passed in the first, forth, second, third order used by the
      // constructor. Swapping two arguments would quietly bind one item's views to the wrong
      // field.
      return new EducationInkImgViewBinding((ConstraintLayout) rootView, inkImgBack, inkImgContainer,
          binding_inkImgFirst, binding_inkImgForth, inkImgQue, binding_inkImgSecond,
          binding_inkImgThird, inkImgTitle);
    }
    // id holds the last outer id tried. Failures inside a nested item bind never reach this point,
    // because that call throws its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
