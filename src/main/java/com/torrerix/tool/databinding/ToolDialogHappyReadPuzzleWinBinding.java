/*
 * Inflates the puzzle-win dialog layout and keeps typed references to its root ConstraintLayout
 * and four child views, so callers read fields instead of repeating lookups. Both inflate
 * overloads end in bind, which looks up every child by id and builds an instance only when all of
 * them are found. Otherwise it throws with the missing view's resource name. All fields are final,
 * so a binding never changes after it is built.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogHappyReadPuzzleWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundTextView yesButton;

  private ToolDialogHappyReadPuzzleWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView container, @NonNull ImageView icon, @NonNull RoundImageView image,
      @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.image = image;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogHappyReadPuzzleWinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogHappyReadPuzzleWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params generated by that parent. Passing
    // false makes inflate return the layout root itself rather than the parent, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.tool_dialog_happy_read_puzzle_win, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogHappyReadPuzzleWinBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first view
    // that was not found, in the order listed here.
    missingId: {
      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ToolDialogHappyReadPuzzleWinBinding((ConstraintLayout) rootView, container, icon,
          image, yesButton);
    }
    // This is reached only through a break. The message ends with the name from getResourceName,
    // which has the form package:id/icon when icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
