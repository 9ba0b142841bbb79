/*
 * Holds typed references to the three child views of one dialog layout: two RoundTextView buttons
 * and a RoundImageView. The inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind. bind looks up dis, down and red in that order and returns the binding
 * only when all three are present. If any is missing, it throws a NullPointerException whose
 * message ends with the first missing view's resource name.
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

/**
 * ToolDialogGashaponMachineReviewBinding — binding container for {@code tool_dialog_gashapon_machine_review} layout.
 */
public final class ToolDialogGashaponMachineReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * disButton is found by R.id.dis, downButton by R.id.down and redImage by R.id.red.
   */
  @NonNull
  public final RoundTextView disButton;

  @NonNull
  public final RoundTextView downButton;

  @NonNull
  public final RoundImageView redImage;

  private ToolDialogGashaponMachineReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView dis, @NonNull RoundTextView down, @NonNull RoundImageView red) {
    this.rootLayout = rootView;
    this.disButton = dis;
    this.downButton = down;
    this.redImage = red;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolDialogGashaponMachineReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogGashaponMachineReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.tool_dialog_gashapon_machine_review, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogGashaponMachineReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failed id; if down is
    // missing, red is never looked up and R.id.down is reported.
    missingId: {
      id = R.id.dis;
      RoundTextView dis = (RoundTextView) rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.down;
      RoundTextView down = (RoundTextView) rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.red;
      RoundImageView red = (RoundImageView) rootView.findViewById(id);
      if (red == null) {
        break missingId;
      }

      // All three views were found by this point; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ToolDialogGashaponMachineReviewBinding((ConstraintLayout) rootView, dis, down, red);
    }
    // The failed id is resolved to its resource name for the exception message, so the error names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
