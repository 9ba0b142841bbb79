/*
 * Binds the education_bo_cai_read_look_activity layout, keeping its ConstraintLayout root and six
 * typed child views in final fields. Either inflate overload creates the view tree and hands it to
 * bind, which can also be used on a tree that is already inflated. bind resolves the ids one after
 * another and returns a binding only when all of them are found. The first id that finds nothing
 * ends the search and is reported in a NullPointerException.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationBoCaiReadLookActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final LinearLayout linear;

  /**
   * Filled from the view with id linearLayout28, so the field name and the layout id differ.
   */
  @NonNull
  public final RoundLinearLayout linearLayout;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView textview;

  private EducationBoCaiReadLookActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView button, @NonNull RoundImageView imageView, @NonNull LinearLayout linear,
      @NonNull RoundLinearLayout linearLayout, @NonNull TextView mContent,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.mContent = mContent;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to get layout params and never attaches here; attachment happens through
    // addView below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_bo_cai_read_look_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // This id does not match the field name, so renaming linearLayout28 in the layout means
      // changing this lookup as well.
      id = R.id.linearLayout28;
      RoundLinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new EducationBoCaiReadLookActivityBinding((ConstraintLayout) rootView, button,
          imageView, linear, linearLayout, mContent, textview);
    }
    // getResourceName turns the failed id into its full resource name, which is appended to the
    // result of StringCipher.decryptString to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
