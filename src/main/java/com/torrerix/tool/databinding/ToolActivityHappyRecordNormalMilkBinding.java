/*
 * Gives typed access to the views of the layout tool_activity_happy_record_normal_milk. The
 * inflate overloads build the view tree and always finish in bind, which looks up six required
 * children by id under the root. The private constructor runs only after every lookup has
 * succeeded, so a binding never holds a missing view. After that, callers read the public final
 * fields, and getRoot returns the same root that bind received.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityHappyRecordNormalMilkBinding implements ViewBinding {
  /**
   * Kept private so that getRoot is the only way to reach the root; it is the view passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundEditText extraInput;

  @NonNull
  public final RoundEditText feedMilkInput;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RoundTextView timeButton;

  @NonNull
  public final RoundTextView wayButton;

  private ToolActivityHappyRecordNormalMilkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundEditText extraInput,
      @NonNull RoundEditText feedMilkInput, @NonNull RoundTextView saveButton,
      @NonNull RoundTextView timeButton, @NonNull RoundTextView wayButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.extraInput = extraInput;
    this.feedMilkInput = feedMilkInput;
    this.saveButton = saveButton;
    this.timeButton = timeButton;
    this.wayButton = wayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityHappyRecordNormalMilkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from any parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityHappyRecordNormalMilkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // adding the root. Attaching is done by hand below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.tool_activity_happy_record_normal_milk, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityHappyRecordNormalMilkBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block; its id names it in the exception.
    int id;
    // Lookups run in a fixed order, and a break stops the search. If both extra and save are
    // absent, only extra gets reported.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extraInput = rootView.findViewById(id);
      if (extraInput == null) {
        break missingId;
      }

      id = R.id.feedMilk;
      RoundEditText feedMilkInput = rootView.findViewById(id);
      if (feedMilkInput == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.time;
      RoundTextView timeButton = rootView.findViewById(id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.way;
      RoundTextView wayButton = rootView.findViewById(id);
      if (wayButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ToolActivityHappyRecordNormalMilkBinding((ConstraintLayout) rootView, backButton,
          extraInput, feedMilkInput, saveButton, timeButton, wayButton);
    }
    // getResourceName turns the int id into its package:type/entry form, for example one ending in
    // id/feedMilk, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat  (missingId));
  }
}
