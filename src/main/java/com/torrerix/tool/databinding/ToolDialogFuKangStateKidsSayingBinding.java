/*
 * Holds typed references to the five child views of one inflated dialog layout: two RoundTextView
 * buttons, a RoundEditText input and two TextView labels. Callers get an instance from either
 * inflate overload, which inflates the layout and passes its root to bind, or by calling bind
 * directly on a view that is already inflated. bind looks up every child by id and builds the
 * object only when all of them are found. All fields are final and set once in the private
 * constructor, so the references never change for the life of the binding.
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
 * ToolDialogFuKangStateKidsSayingBinding — binding container for {@code tool_dialog_fu_kang_state_kids_saying} layout.
 */
public final class ToolDialogFuKangStateKidsSayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Each public field is named after its id plus a suffix: disButton comes from R.id.dis,
   * sayingInput from R.id.saying and yesButton from R.id.yes.
   */
  @NonNull
  public final RoundTextView disButton;

  @NonNull
  public final RoundEditText sayingInput;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final RoundTextView yesButton;

  private ToolDialogFuKangStateKidsSayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView dis, @NonNull RoundEditText saying, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull RoundTextView yes) {
    this.rootLayout = rootView;
    this.disButton = dis;
    this.sayingInput = saying;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.yesButton = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolDialogFuKangStateKidsSayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes get no
    // parent-specific LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFuKangStateKidsSayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so attaching happens only through the addView below;
    // passing parent still lets the inflater build LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.tool_dialog_fu_kang_state_kids_saying, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFuKangStateKidsSayingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so after a break it
    // holds the id of the first view not found; if saying is missing, id is R.id.saying and the
    // later views are never looked up.
    missingId: {
      id = R.id.dis;
      RoundTextView dis = (RoundTextView) rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.saying;
      RoundEditText saying = (RoundEditText) rootView.findViewById(id);
      if (saying == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = (RoundTextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ToolDialogFuKangStateKidsSayingBinding((ConstraintLayout) rootView, dis, saying,
          textView20, textView21, yes);
    }
    // Turns the numeric id into its resource name, so the exception message ends with a readable
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
