/*
 * Binds the image-select-add dialog layout to one RoundEditText, two TextViews and a RoundTextView
 * under a ConstraintLayout root. inflate creates the tree and hands it to bind, and bind is the
 * single place where ids are checked. Any absent child stops construction with an exception naming
 * that id, so a binding that exists always has every field set.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogImgSelectAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText genderInput;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView yesButton;

  private ToolDialogImgSelectAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText genderInput, @NonNull TextView caption, @NonNull TextView title,
      @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.genderInput = genderInput;
    this.caption = caption;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogImgSelectAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogImgSelectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is false so the returned view is the inflated
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.tool_dialog_img_select_add, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, because it is used here without a null
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogImgSelectAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order gender, text5, titl, yes. The first one to return null breaks out
    // with id still set to it.
    missingId: {
      id = R.id.gender;
      RoundEditText genderInput = rootView.findViewById(id);
      if (genderInput == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.titl;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so a layout whose root is another type fails
      // here.
      return new ToolDialogImgSelectAddBinding((ConstraintLayout) rootView, genderInput, caption,
          title, yesButton);
    }
    // The message ends with the full resource name of the id left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
