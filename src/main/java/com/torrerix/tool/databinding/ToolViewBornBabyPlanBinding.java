/*
 * Binds the tool_view_born_baby_plan layout to a ConstraintLayout root and nine children: addBtn,
 * change, container1, container2, img, notify, text1, tip1 and tip2. The inflate overloads create
 * the tree and then call bind, which finds each child by id. A binding is returned only when all
 * nine are found. Otherwise bind throws a NullPointerException naming the first id in its sequence
 * that has no view.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewBornBabyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addBtn;

  @NonNull
  public final ImageView change;

  @NonNull
  public final RoundConstraintLayout container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  private ToolViewBornBabyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addBtn, @NonNull ImageView change,
      @NonNull RoundConstraintLayout container1, @NonNull RoundConstraintLayout container2,
      @NonNull ImageView img, @NonNull ImageView notify, @NonNull TextView text1,
      @NonNull TextView tip1, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.change = change;
    this.container1 = container1;
    this.container2 = container2;
    this.img = img;
    this.notify = notify;
    this.text1 = text1;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewBornBabyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the new tree has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewBornBabyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the returned view is always the layout's
    // root. Passing parent still gives the root layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.tool_view_born_baby_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewBornBabyPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // addBtn is typed as AddButtonView. The assignment needs the view under this id to be that
      // class, or the generic findViewById result fails with ClassCastException.
      id = R.id.addBtn;
      AddButtonView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.change;
      ImageView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.notify;
      ImageView notify = rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups broke out of the block. The root is cast to
      // ConstraintLayout, so the layout's top element must be one.
      return new ToolViewBornBabyPlanBinding((ConstraintLayout) rootView, addBtn, change,
          container1, container2, img, notify, text1, tip1, tip2);
    }
    // id holds the last value assigned before the break, so its resource name identifies the
    // missing child in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
