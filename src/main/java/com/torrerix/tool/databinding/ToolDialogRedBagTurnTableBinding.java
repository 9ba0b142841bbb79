/*
 * Binds the three children of the tool_dialog_red_bag_turn_table layout — two rounded text views
 * and a rounded image — to final fields. The inflate overloads inflate the layout and delegate to
 * bind. bind finds each child by id in order and returns the binding only when all three exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing one.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogRedBagTurnTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView check;

  @NonNull
  public final RoundTextView dis;

  @NonNull
  public final RoundImageView img;

  private ToolDialogRedBagTurnTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView check, @NonNull RoundTextView dis, @NonNull RoundImageView img) {
    this.rootView = rootView;
    this.check = check;
    this.dis = dis;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedBagTurnTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedBagTurnTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but not for attachment. addView below attaches only on
    // request, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.tool_dialog_red_bag_turn_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedBagTurnTableBinding bind(@NonNull View rootView) {
    int id;
    // Order is check, dis, img. A missing dis means img is never searched for.
    missingId: {
      id = R.id.check;
      RoundTextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ToolDialogRedBagTurnTableBinding((ConstraintLayout) rootView, check, dis, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failing step's value, so the message names the missing view.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
