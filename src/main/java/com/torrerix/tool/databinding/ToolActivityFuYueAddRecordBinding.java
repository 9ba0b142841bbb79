/*
 * Wraps the tool_activity_fu_yue_add_record layout so code can reach its back image, the date and
 * save RoundTextViews and the title RoundEditText as fields. inflate builds the tree and delegates
 * to bind. bind resolves each view by id in declaration order and passes them, together with the
 * ConstraintLayout root, to the private constructor.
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

public final class ToolActivityFuYueAddRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RoundEditText title;

  private ToolActivityFuYueAddRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView date, @NonNull RoundTextView save,
      @NonNull RoundEditText title) {
    this.root = rootView;
    this.back = back;
    this.date = date;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityFuYueAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuYueAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_activity_fu_yue_add_record, parent, false);
    // addView on the parent happens after inflation, so bind sees the same tree whether or not it
    // was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuYueAddRecordBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // title is typed as RoundEditText, so a view with this id of another type would throw
      // ClassCastException at this assignment rather than reaching the null check.
      id = R.id.title;
      RoundEditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolActivityFuYueAddRecordBinding((ConstraintLayout) rootView, back, date, save,
          title);
    }
    // Runs only after a break out of the labelled block, so id is the first absent view's id, for
    // example R.id.save when back and date exist but save does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
