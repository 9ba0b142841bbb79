/*
 * Binds the four id-bearing views of the tool_activity_born_baby_plan_notify_add layout into final
 * fields: a back icon, a RoundEditText and two RoundTextViews. inflate builds the layout and hands
 * it to bind, and bind can also wrap an already inflated view. bind resolves each id in order and
 * creates the binding only when all are found. Otherwise it throws a NullPointerException naming
 * the missing id.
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

public final class ToolActivityBornBabyPlanNotifyAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  /**
   * Bound from R.id.name, so the field name differs from the layout id. Renaming the id in the
   * layout also requires the lookup in bind to change.
   */
  @NonNull
  public final RoundEditText nameEdit;

  /**
   * Bound from R.id.range.
   */
  @NonNull
  public final RoundTextView rangeButton;

  /**
   * Bound from R.id.yes.
   */
  @NonNull
  public final RoundTextView yesButton;

  private ToolActivityBornBabyPlanNotifyAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundEditText nameEdit,
      @NonNull RoundTextView rangeButton, @NonNull RoundTextView yesButton) {
    this.root = rootView;
    this.back = back;
    this.nameEdit = nameEdit;
    this.rangeButton = rangeButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityBornBabyPlanNotifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityBornBabyPlanNotifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned for bind. A non-null parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_activity_born_baby_plan_notify_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityBornBabyPlanNotifyAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Uses the layout id name rather than the field name nameEdit. On a null result, id holds
      // R.id.name, and that name is what the error reports.
      id = R.id.name;
      RoundEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.range;
      RoundTextView rangeButton = rootView.findViewById(id);
      if (rangeButton == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. rootView is cast to ConstraintLayout rather
      // than looked up.
      return new ToolActivityBornBabyPlanNotifyAddBinding((ConstraintLayout) rootView, back,
          nameEdit, rangeButton, yesButton);
    }
    // Reached only after a break. The missing id's resource name is appended to the StringCipher
    // text in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
