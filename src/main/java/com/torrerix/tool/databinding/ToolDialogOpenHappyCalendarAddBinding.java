/*
 * Provides typed fields for the thirteen views of the tool_dialog_open_happy_calendar_add layout:
 * two RoundEditText inputs, RoundTextView controls, text labels and two RoundCircleView type
 * markers each paired by name with a TextView. inflate creates the tree and optionally attaches
 * it, then bind resolves all twelve child ids in a fixed order. The binding exists only when every
 * lookup succeeds. Otherwise the first missing id is reported in a NullPointerException, so
 * callers can treat every field as non-null.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogOpenHappyCalendarAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText amount;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView dis;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final RoundCircleView type1;

  @NonNull
  public final TextView type1Text;

  @NonNull
  public final RoundCircleView type2;

  @NonNull
  public final TextView type2Text;

  @NonNull
  public final RoundTextView yes;

  private ToolDialogOpenHappyCalendarAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText amount, @NonNull RoundTextView container, @NonNull RoundTextView dis,
      @NonNull RoundEditText name, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull RoundCircleView type1, @NonNull TextView type1Text,
      @NonNull RoundCircleView type2, @NonNull TextView type2Text, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.dis = dis;
    this.name = name;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.type1 = type1;
    this.type1Text = type1Text;
    this.type2 = type2;
    this.type2Text = type2Text;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogOpenHappyCalendarAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogOpenHappyCalendarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not handed to the inflater; parent only shapes the layout params, and the
    // explicit addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_dialog_open_happy_calendar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogOpenHappyCalendarAddBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so the value at a break always matches the failing
    // view. Tracing a layout that lacks type1Text: amount through type1 resolve, id becomes
    // R.id.type1Text, the lookup returns null, and type2, type2Text and yes are never searched.
    missingId: {
      id = R.id.amount;
      RoundEditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.container;
      // findViewById returns the view cast to the target's type, so a view with this id of an
      // unrelated class fails with ClassCastException, not with the missing-id error.
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.type1;
      RoundCircleView type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type1Text;
      TextView type1Text = rootView.findViewById(id);
      if (type1Text == null) {
        break missingId;
      }

      id = R.id.type2;
      RoundCircleView type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type2Text;
      TextView type2Text = rootView.findViewById(id);
      if (type2Text == null) {
        break missingId;
      }

      // yes comes last in the order, so it is reported only when every earlier view is present.
      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The constructor receives the thirteen views in the same order as the fields, and the root
      // cast requires a ConstraintLayout.
      return new ToolDialogOpenHappyCalendarAddBinding((ConstraintLayout) rootView, amount,
          container, dis, name, text1, text2, text3, type1, type1Text, type2, type2Text, yes);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
