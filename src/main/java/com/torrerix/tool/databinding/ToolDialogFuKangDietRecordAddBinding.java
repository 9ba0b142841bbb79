/*
 * Wraps the views of the tool_dialog_fu_kang_diet_record_add layout in one object, with one typed
 * field for each view. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id, stops at the first one it cannot find and throws, so every field of a returned
 * object is set. getRoot hands back the layout's root view.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Instances come only from bind, since the constructor is private; each public field holds the
 * view found under the id of the same name.
 */
public final class ToolDialogFuKangDietRecordAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView circle1;

  @NonNull
  public final RoundCircleView circle2;

  @NonNull
  public final RoundCircleView circle3;

  @NonNull
  public final TextView icon;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RoundConstraintLayout photo;

  @NonNull
  public final RoundTextView text1;

  @NonNull
  public final RoundTextView text2;

  @NonNull
  public final RoundTextView text3;

  @NonNull
  public final RoundTextView yes;

  /**
   * Only stores views that bind has already checked for null; it does no lookups of its own.
   */
  private ToolDialogFuKangDietRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView circle1, @NonNull RoundCircleView circle2,
      @NonNull RoundCircleView circle3, @NonNull TextView icon, @NonNull RoundImageView img,
      @NonNull RoundConstraintLayout photo, @NonNull RoundTextView text1,
      @NonNull RoundTextView text2, @NonNull RoundTextView text3, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.icon = icon;
    this.img = img;
    this.photo = photo;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogFuKangDietRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFuKangDietRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root, which bind
    // needs; passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.tool_dialog_fu_kang_diet_record_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFuKangDietRecordAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // A null from any lookup leaves the block early and skips the return, so control reaches the
    // throw below only when a view is missing. For example, if circle1 through icon are found but
    // img is not, the block exits at img and photo through yes are never queried.
    missingId: {
      id = R.id.circle1;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view under this id has another type, which is a separate failure from a missing id.
      RoundCircleView circle1 = (RoundCircleView) rootView.findViewById(id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      RoundCircleView circle2 = (RoundCircleView) rootView.findViewById(id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      RoundCircleView circle3 = (RoundCircleView) rootView.findViewById(id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = (TextView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundConstraintLayout photo = (RoundConstraintLayout) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1 = (RoundTextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = (RoundTextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = (RoundTextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = (RoundTextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // here instead of returning.
      return new ToolDialogFuKangDietRecordAddBinding((ConstraintLayout) rootView, circle1, circle2,
          circle3, icon, img, photo, text1, text2, text3, yes);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypted prefix followed by that resource name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
