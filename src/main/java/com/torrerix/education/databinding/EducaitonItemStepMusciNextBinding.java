/*
 * Binds layout educaiton_item_step_musci_next, a LinearLayout root with one ImageView and four
 * included sub-layouts. bind finds each include's root by id and passes it to
 * EducationItemStepMusciNext2Binding.bind, so after, pre1, pre2 and pre3 are nested bindings
 * rather than plain views. Any missing id in this layout stops binding with a NullPointerException
 * naming that id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducaitonItemStepMusciNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Nested binding for the include with id after; its children are reached through this object's
   * fields, not through this class.
   */
  @NonNull
  public final EducationItemStepMusciNext2Binding after;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre1;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre2;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre3;

  private EducaitonItemStepMusciNextBinding(@NonNull LinearLayout rootView,
      @NonNull EducationItemStepMusciNext2Binding after, @NonNull ImageView img,
      @NonNull EducationItemStepMusciNext2Binding pre1,
      @NonNull EducationItemStepMusciNext2Binding pre2,
      @NonNull EducationItemStepMusciNext2Binding pre3) {
    this.root = rootView;
    this.after = after;
    this.img = img;
    this.pre1 = pre1;
    this.pre2 = pre2;
    this.pre3 = pre3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.educaiton_item_step_musci_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.after;
      // Looked up as a plain View because the id belongs to the include's root; the views inside
      // it are resolved by the nested bind call below.
      View after = rootView.findViewById(id);
      if (after == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup, so binding proceeds as after, img, pre1,
      // pre2, pre3; anything thrown inside a nested bind leaves this method directly, before later
      // ids are checked.
      EducationItemStepMusciNext2Binding binding_after = EducationItemStepMusciNext2Binding.bind(after);

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pre1;
      View pre1 = rootView.findViewById(id);
      if (pre1 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre1 = EducationItemStepMusciNext2Binding.bind(pre1);

      id = R.id.pre2;
      View pre2 = rootView.findViewById(id);
      if (pre2 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre2 = EducationItemStepMusciNext2Binding.bind(pre2);

      id = R.id.pre3;
      View pre3 = rootView.findViewById(id);
      if (pre3 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre3 = EducationItemStepMusciNext2Binding.bind(pre3);

      // The root must be a LinearLayout for this cast to succeed.
      return new EducaitonItemStepMusciNextBinding((LinearLayout) rootView, binding_after, img,
          binding_pre1, binding_pre2, binding_pre3);
    }
    // id still holds the last id tried, so the message names the include or image view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
