/*
 * Gives typed access to the education_item_step_musci_next2 layout, a LinearLayout root holding an
 * ImageView named angel and a TextView named text. Callers either inflate through the overloads,
 * which delegate to bind, or call bind on a view already inflated from that layout. In both cases
 * bind throws NullPointerException if either child is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemStepMusciNext2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView angel;

  @NonNull
  public final TextView text;

  private EducationItemStepMusciNext2Binding(@NonNull LinearLayout root, @NonNull ImageView angel,
      @NonNull TextView text) {
    this.root = root;
    this.angel = angel;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller decides where
    // the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_step_musci_next2, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    missingId: {
      ImageView angel = (ImageView) rootView.findViewById(id = R.id.angel);
      if (angel == null) {
        break missingId;
      }

      TextView text = (TextView) rootView.findViewById(id = R.id.text);
      if (text == null) {
        break missingId;
      }

      return new EducationItemStepMusciNext2Binding((LinearLayout) rootView, angel, text);
    }
    // Only reached after a break, so id is whichever of angel or text returned null, angel being
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
