/*
 * Gives typed access to the eight views of the tool_dialog_adult_first_pass layout, including the
 * two inputs pass1 and pass2. The inflate overloads create the view tree, optionally add it to a
 * parent, and always finish in bind. bind resolves every id in a fixed order, casts each view and
 * builds the binding through the private constructor. If any lookup returns null, it throws an
 * exception carrying the missing resource name, so no half-filled binding ever exists.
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

public final class ToolDialogAdultFirstPassBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it must be a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final RoundCircleView container;

  @NonNull
  public final RoundTextView disView;

  @NonNull
  public final RoundEditText pass1Input;

  @NonNull
  public final RoundEditText pass2Input;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RoundTextView titleView;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it.
   */
  private ToolDialogAdultFirstPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull RoundCircleView container,
      @NonNull RoundTextView disView, @NonNull RoundEditText pass1Input,
      @NonNull RoundEditText pass2Input, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull RoundTextView titleView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.container = container;
    this.disView = disView;
    this.pass1Input = pass1Input;
    this.pass2Input = pass2Input;
    this.text1 = text1;
    this.text2 = text2;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogAdultFirstPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogAdultFirstPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false so the inflater returns
    // the layout root, which bind expects.
    View root = inflater.inflate(R.layout.tool_dialog_adult_first_pass, parent, false);
    // Attaching happens after inflation; a true attachToParent with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight views in declaration order, stopping at the first one that is missing; each
   * cast must match the view class in the layout, or a ClassCastException is raised instead.
   */
  @NonNull
  public static ToolDialogAdultFirstPassBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.add;
      RoundTextView addButton = (RoundTextView) rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.container;
      RoundCircleView container = (RoundCircleView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView disView = (RoundTextView) rootView.findViewById(id);
      if (disView == null) {
        break missingId;
      }

      id = R.id.pass1;
      RoundEditText pass1Input = (RoundEditText) rootView.findViewById(id);
      if (pass1Input == null) {
        break missingId;
      }

      // Example: when pass1 is found but pass2 is not, the break leaves id at R.id.pass2, and the
      // locals found so far go out of scope with the block.
      id = R.id.pass2;
      RoundEditText pass2Input = (RoundEditText) rootView.findViewById(id);
      if (pass2Input == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      RoundTextView titleView = (RoundTextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ToolDialogAdultFirstPassBinding((ConstraintLayout) rootView, addButton, container,
          disView, pass1Input, pass2Input, text1, text2, titleView);
    }
    // id holds the first failing id, since each step assigned it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringCipher.decryptString result concatenated with the resource
    // name.
    throw new NullPointerException(StringCipher.decryptString("")
                                                .concat(missingId));
  }
}
