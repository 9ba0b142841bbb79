/*
 * Binds the education_dialog_input_string layout: a ConstraintLayout root with back, container and
 * yes RoundTextViews, a RoundEditText for input and a size TextView. inflate loads the layout and
 * passes it to bind. bind fetches the five children in declaration order and aborts on the first
 * one that is missing. A successful bind leaves every public field non-null.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogInputStringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final RoundTextView container;

  /**
   * The input field; size is a separate TextView shown alongside it.
   */
  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final TextView size;

  @NonNull
  public final RoundTextView yes;

  private EducationDialogInputStringBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView back, @NonNull RoundTextView container, @NonNull RoundEditText edit,
      @NonNull TextView size, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.edit = edit;
    this.size = size;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogInputStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogInputStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is what gets returned and bound, whether or not it is then added to the
    // parent. The parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.education_dialog_input_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogInputStringBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    // Lookup order is back, container, edit, size, yes. If several children are absent, only the
    // first in that order is reported.
    missingId: {
      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new EducationDialogInputStringBinding((ConstraintLayout) rootView, back, container,
          edit, size, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
