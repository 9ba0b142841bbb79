/*
 * Holds typed references to the ten child views of the control-idiom item layout: the
 * RoundTextView container2 and nine TextViews, four of them paired with a matching Text field (dh,
 * js, py, wj). inflate creates the layout and hands its root to bind, which resolves every child
 * in a fixed order and either constructs the binding or throws. All fields are final, so a binding
 * never changes after bind returns.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * A view binding class for the layout {@link R.layout#education_item_control_idiom}.
 */
public final class EducationItemControlIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView dhText;

  @NonNull
  public final TextView idiom;

  @NonNull
  public final TextView js;

  @NonNull
  public final TextView jsText;

  @NonNull
  public final TextView py;

  @NonNull
  public final TextView pyText;

  @NonNull
  public final TextView wj;

  @NonNull
  public final TextView wjText;

  /**
   * Receives views that bind has already checked for null, in field order; the eleven arguments
   * must stay aligned with the call in bind when a child is added or removed.
   */
  private EducationItemControlIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container2, @NonNull TextView dh, @NonNull TextView dhText,
      @NonNull TextView idiom, @NonNull TextView js, @NonNull TextView jsText, @NonNull TextView py,
      @NonNull TextView pyText, @NonNull TextView wj, @NonNull TextView wjText) {
    this.root = rootView;
    this.container2 = container2;
    this.dh = dh;
    this.dhText = dhText;
    this.idiom = idiom;
    this.js = js;
    this.jsText = jsText;
    this.py = py;
    this.pyText = pyText;
    this.wj = wj;
    this.wjText = wjText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemControlIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemControlIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than parent; parent still
    // provides layout params, and the add below attaches on request.
    View root = inflater.inflate(R.layout.education_item_control_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemControlIdiomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container2, dh, dh_text, idiom, js, js_text, py, py_text, wj, wj_text, with id
    // set before each. If only js_text were absent, the five earlier views would be found, id
    // would equal R.id.js_text, and the last four would never be searched.
    missingId: {
      id = R.id.container2;
      RoundTextView container2 = (RoundTextView) rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dh = (TextView) rootView.findViewById(id);
      if (dh == null) {
        break missingId;
      }

      id = R.id.dh_text;
      TextView dhText = (TextView) rootView.findViewById(id);
      if (dhText == null) {
        break missingId;
      }

      id = R.id.idiom;
      TextView idiom = (TextView) rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      id = R.id.js;
      TextView js = (TextView) rootView.findViewById(id);
      if (js == null) {
        break missingId;
      }

      id = R.id.js_text;
      TextView jsText = (TextView) rootView.findViewById(id);
      if (jsText == null) {
        break missingId;
      }

      id = R.id.py;
      TextView py = (TextView) rootView.findViewById(id);
      if (py == null) {
        break missingId;
      }

      id = R.id.py_text;
      TextView pyText = (TextView) rootView.findViewById(id);
      if (pyText == null) {
        break missingId;
      }

      id = R.id.wj;
      TextView wj = (TextView) rootView.findViewById(id);
      if (wj == null) {
        break missingId;
      }

      id = R.id.wj_text;
      TextView wjText = (TextView) rootView.findViewById(id);
      if (wjText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EducationItemControlIdiomBinding((ConstraintLayout) rootView, container2, dh,
          dhText, idiom, js, jsText, py, pyText, wj, wjText);
    }
    // The message carries the resource name of the missing id, such as the dh_text entry, pointing
    // straight at the layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
    .concat(missingId));
  }
}
