/*
 * Wraps the inflated education_view_gold_genius_math layout and holds typed references to one
 * ImageView and fourteen RoundTextViews. The inflate overloads create the view tree, optionally
 * attach it to a parent, and pass the root to bind. bind looks up all fifteen children by id
 * before building the instance. A missing child stops binding with a NullPointerException that
 * names the first absent id in check order.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Only bind can create instances, since the constructor is private; every public field is
 * therefore non-null once a binding exists.
 */
public final class EducationViewGoldGeniusMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * The num fields run in the string order of their names (num1, num10 to num14, then num2 to
   * num9), not numeric order, and the constructor and bind use that same order.
   */
  @NonNull
  public final RoundTextView num1;

  @NonNull
  public final RoundTextView num10;

  @NonNull
  public final RoundTextView num11;

  @NonNull
  public final RoundTextView num12;

  @NonNull
  public final RoundTextView num13;

  @NonNull
  public final RoundTextView num14;

  @NonNull
  public final RoundTextView num2;

  @NonNull
  public final RoundTextView num3;

  @NonNull
  public final RoundTextView num4;

  @NonNull
  public final RoundTextView num5;

  @NonNull
  public final RoundTextView num6;

  @NonNull
  public final RoundTextView num7;

  @NonNull
  public final RoundTextView num8;

  @NonNull
  public final RoundTextView num9;

  /**
   * Arguments are positional and all but the first share one type, so swapping two num arguments
   * would still compile but would attach the wrong view to a field; keep the order matched with
   * the call in bind.
   */
  private EducationViewGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull RoundTextView num1, @NonNull RoundTextView num10,
      @NonNull RoundTextView num11, @NonNull RoundTextView num12, @NonNull RoundTextView num13,
      @NonNull RoundTextView num14, @NonNull RoundTextView num2, @NonNull RoundTextView num3,
      @NonNull RoundTextView num4, @NonNull RoundTextView num5, @NonNull RoundTextView num6,
      @NonNull RoundTextView num7, @NonNull RoundTextView num8, @NonNull RoundTextView num9) {
    this.rootView = rootView;
    this.img = img;
    this.num1 = num1;
    this.num10 = num10;
    this.num11 = num11;
    this.num12 = num12;
    this.num13 = num13;
    this.num14 = num14;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() and no parent layout params are
   * applied.
   */
  @NonNull
  public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach so that root is the layout's own top view; when
   * attachToParent is true the root is added to parent afterwards and then bound.
   */
  @NonNull
  public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_gold_genius_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fifteen ids in declaration order; a root that is not a ConstraintLayout fails with
   * ClassCastException at the final cast.
   */
  @NonNull
  public static EducationViewGoldGeniusMathBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported by resource name.
    int id;
    // Only the first missing view is reported: if num10 and num2 were both absent, num10 would be
    // named because it is checked first.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.num1;
      RoundTextView num1 = (RoundTextView) rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num10;
      RoundTextView num10 = (RoundTextView) rootView.findViewById(id);
      if (num10 == null) {
        break missingId;
      }

      id = R.id.num11;
      RoundTextView num11 = (RoundTextView) rootView.findViewById(id);
      if (num11 == null) {
        break missingId;
      }

      id = R.id.num12;
      RoundTextView num12 = (RoundTextView) rootView.findViewById(id);
      if (num12 == null) {
        break missingId;
      }

      id = R.id.num13;
      RoundTextView num13 = (RoundTextView) rootView.findViewById(id);
      if (num13 == null) {
        break missingId;
      }

      id = R.id.num14;
      RoundTextView num14 = (RoundTextView) rootView.findViewById(id);
      if (num14 == null) {
        break missingId;
      }

      id = R.id.num2;
      RoundTextView num2 = (RoundTextView) rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      RoundTextView num3 = (RoundTextView) rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      RoundTextView num4 = (RoundTextView) rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      RoundTextView num5 = (RoundTextView) rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      RoundTextView num6 = (RoundTextView) rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      RoundTextView num7 = (RoundTextView) rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      RoundTextView num8 = (RoundTextView) rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      RoundTextView num9 = (RoundTextView) rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      return new EducationViewGoldGeniusMathBinding((ConstraintLayout) rootView, img, num1, num10,
          num11, num12, num13, num14, num2, num3, num4, num5, num6, num7, num8, num9);
    }
    // The resolved resource name, of the form package:id/entry, is appended to the
    // StringCipher.decryptString result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
