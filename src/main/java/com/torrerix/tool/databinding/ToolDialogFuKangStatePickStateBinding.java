/*
 * Holds typed references to ten child views of one dialog layout: four CheckBoxes, four
 * RoundTextView labels and two RoundTextView buttons. Both inflate overloads inflate the layout
 * and return bind's result, and bind can also be called on a view that is already inflated. bind
 * finds each child by id in the same order the fields are declared. It returns a binding only if
 * every child exists, and otherwise throws with the first missing id. The private constructor sets
 * each final field once, so a binding can never hold a null or replaced view.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * ToolDialogFuKangStatePickStateBinding — binding container for {@code tool_dialog_fu_kang_state_pick_state} layout.
 */
public final class ToolDialogFuKangStatePickStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The four boxes and four text labels are separate fields, not arrays, so any code that treats
   * them as a group has to name each one; nothing in this class ties boxN to textN.
   */
  @NonNull
  public final CheckBox box1;

  @NonNull
  public final CheckBox box2;

  @NonNull
  public final CheckBox box3;

  @NonNull
  public final CheckBox box4;

  /**
   * disButton is found by R.id.dis and yesButton by R.id.yes; the other fields share their id's
   * name.
   */
  @NonNull
  public final RoundTextView disButton;

  @NonNull
  public final RoundTextView text1;

  @NonNull
  public final RoundTextView text2;

  @NonNull
  public final RoundTextView text3;

  @NonNull
  public final RoundTextView text4;

  @NonNull
  public final RoundTextView yesButton;

  private ToolDialogFuKangStatePickStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox box1, @NonNull CheckBox box2, @NonNull CheckBox box3,
      @NonNull CheckBox box4, @NonNull RoundTextView dis, @NonNull RoundTextView text1,
      @NonNull RoundTextView text2, @NonNull RoundTextView text3, @NonNull RoundTextView text4,
      @NonNull RoundTextView yes) {
    this.rootLayout = rootView;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.disButton = dis;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.yesButton = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolDialogFuKangStatePickStateBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for the three-argument form with no parent and attachToParent false, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogFuKangStatePickStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is left to the addView call below, so
    // the same bind path runs whether or not the root is attached.
    View root = inflater.inflate(R.layout.tool_dialog_fu_kang_state_pick_state, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogFuKangStatePickStateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first view not found;
    // if box3 is missing, id is R.id.box3 and dis through yes are never looked up.
    missingId: {
      id = R.id.box1;
      CheckBox box1 = (CheckBox) rootView.findViewById(id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box2;
      CheckBox box2 = (CheckBox) rootView.findViewById(id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box3;
      CheckBox box3 = (CheckBox) rootView.findViewById(id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.box4;
      CheckBox box4 = (CheckBox) rootView.findViewById(id);
      if (box4 == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView dis = (RoundTextView) rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1 = (RoundTextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = (RoundTextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = (RoundTextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4 = (RoundTextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = (RoundTextView) rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point; the root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ToolDialogFuKangStatePickStateBinding((ConstraintLayout) rootView, box1, box2, box3,
          box4, dis, text1, text2, text3, text4, yes);
    }
    // The id is resolved to its resource name so the NullPointerException message ends with the
    // name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
