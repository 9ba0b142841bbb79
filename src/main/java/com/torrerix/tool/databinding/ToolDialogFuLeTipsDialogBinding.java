/*
 * Holds typed references to the three child views of one dialog layout: a RoundEditText input, a
 * TextView title and a RoundTextView button. The inflate overloads inflate the layout, optionally
 * add it to a parent, and return bind's result. bind looks up content, title and yes in that order
 * and returns the binding only when all three are found. Otherwise it throws a
 * NullPointerException ending with the first missing id's resource name. The private constructor
 * sets each final field once, so each reference stays fixed.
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

/**
 * ToolDialogFuLeTipsDialogBinding — binding container for {@code tool_dialog_fu_le_tips_dialog} layout.
 */
public final class ToolDialogFuLeTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Field names add a suffix to the id: contentInput comes from R.id.content, titleText from
   * R.id.title and yesButton from R.id.yes.
   */
  @NonNull
  public final RoundEditText contentInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundTextView yesButton;

  private ToolDialogFuLeTipsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText content, @NonNull TextView title, @NonNull RoundTextView yes) {
    this.rootLayout = rootView;
    this.contentInput = content;
    this.titleText = title;
    this.yesButton = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolDialogFuLeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFuLeTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below does that, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.tool_dialog_fu_le_tips_dialog, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFuLeTipsDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    // Lookups stop at the first miss; id then names that view, so if title is missing, yes is
    // never looked up and R.id.title is reported.
    missingId: {
      id = R.id.content;
      RoundEditText content = (RoundEditText) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = (RoundTextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // NullPointerException used for missing children.
      return new ToolDialogFuLeTipsDialogBinding((ConstraintLayout) rootView, content, title, yes);
    }
    // Resolves the failed id to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
