/*
 * Binds a layout's back, emp and icon images, a RoundTextView, a count TextView and a RecyclerView
 * to final fields. Callers either call inflate, which creates the tree and binds it, or call bind
 * on an existing tree. Both give a complete instance or throw, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityFuLeSleepRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RoundTextView btnView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView empView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  private ToolActivityFuLeSleepRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull RoundTextView btnView, @NonNull TextView countView,
      @NonNull ImageView empView, @NonNull ImageView iconView,
      @NonNull RecyclerView recyclerView) {
    // Stores exactly the views that bind found, each already checked for null.
    this.rootView = rootView;
    this.backView = backView;
    this.btnView = btnView;
    this.countView = countView;
    this.empView = empView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityFuLeSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuLeSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; parent only supplies layout params, and adding happens in
    // the next step.
    View root = inflater.inflate(R.layout.tool_activity_fu_le_sleep_record, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuLeSleepRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Six lookups run in the order back, btn, count, emp, icon, recycler. If count and recycler
    // are both absent, binding stops at count and the message names it.
    missingId: {
      id = R.id.back;
      ImageView backView = (ImageView) rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn;
      // The view under btn must be a RoundTextView; otherwise this cast throws ClassCastException
      // rather than the missing-id exception.
      RoundTextView btnView = (RoundTextView) rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.count;
      TextView countView = (TextView) rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView empView = (ImageView) rootView.findViewById(id);
      if (empView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconView = (ImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ToolActivityFuLeSleepRecordBinding((ConstraintLayout) rootView, backView, btnView,
          countView, empView, iconView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the missing id's full resource name to the exception message.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
