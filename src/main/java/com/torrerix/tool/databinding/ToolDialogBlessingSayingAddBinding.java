/*
 * Gives typed access to the seven views of the tool_dialog_blessing_saying_add layout, two of
 * which are editable inputs (name and saying). The inflate overloads build the tree and pass its
 * root to bind. bind looks up container, date, dis, img, name, saying and yes in that order,
 * casting each to its declared type. It builds the binding only when all seven are found;
 * otherwise it throws with the first missing resource name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogBlessingSayingAddBinding implements ViewBinding {
  /**
   * Layout root as a plain ConstraintLayout; the container field below is a separate descendant
   * view of type RoundConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView dateView;

  @NonNull
  public final RoundTextView disView;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final RoundEditText nameInput;

  @NonNull
  public final RoundEditText sayingInput;

  @NonNull
  public final RoundTextView yesButton;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ToolDialogBlessingSayingAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull RoundTextView dateView,
      @NonNull RoundTextView disView, @NonNull RoundImageView imageView,
      @NonNull RoundEditText nameInput, @NonNull RoundEditText sayingInput,
      @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.container = container;
    this.dateView = dateView;
    this.disView = disView;
    this.imageView = imageView;
    this.nameInput = nameInput;
    this.sayingInput = sayingInput;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogBlessingSayingAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogBlessingSayingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false ensures the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.tool_dialog_blessing_saying_add, parent, false);
    // Attaching is manual here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root and its descendants; a cast mismatch between the layout and the
   * declared field type surfaces as ClassCastException, not as the missing-view exception.
   */
  @NonNull
  public static ToolDialogBlessingSayingAddBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Because id is set before every lookup, a break leaves the failing id; for example, if
      // saying is missing after the first five succeed, id is R.id.saying.
      id = R.id.container;
      RoundConstraintLayout container = (RoundConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView dateView = (RoundTextView) rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView disView = (RoundTextView) rootView.findViewById(id);
      if (disView == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView imageView = (RoundImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText nameInput = (RoundEditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.saying;
      RoundEditText sayingInput = (RoundEditText) rootView.findViewById(id);
      if (sayingInput == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = (RoundTextView) rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast requires the passed view to be
      // a ConstraintLayout.
      return new ToolDialogBlessingSayingAddBinding((ConstraintLayout) rootView, container,
          dateView, disView, imageView, nameInput, sayingInput, yesButton);
    }
    // id is the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.decryptString result joined with the resource name and
    // thrown as a NullPointerException.
    throw new NullPointerException(StringCipher.decryptString("")
                                                .concat(missingId));
  }
}
