/*
 * Binds the tool_view_fu_kang_state layout to eight typed view references: two RoundTextViews,
 * three ImageViews, a RoundConstraintLayout, a RecyclerView and a TextView. inflate creates the
 * tree and passes the root to bind, which looks up each view by id in field order. The views are
 * kept in final fields alongside the private root. The first view not found ends binding with a
 * NullPointerException whose message ends with that id's resource name.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewFuKangStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final ImageView change;

  /**
   * Found under R.id.container1, the same id the drug binding uses for its container field.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ImageView emp;

  /**
   * Found under R.id.last_report; the field name is the camel-case form of that id.
   */
  @NonNull
  public final RoundTextView lastReport;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView state;

  private ToolViewFuKangStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull ImageView change,
      @NonNull RoundConstraintLayout container, @NonNull ImageView emp,
      @NonNull RoundTextView lastReport, @NonNull ImageView photo,
      @NonNull RecyclerView recycler, @NonNull TextView state) {
    this.rootView = rootView;
    this.btn = btn;
    this.change = change;
    this.container = container;
    this.emp = emp;
    this.lastReport = lastReport;
    this.photo = photo;
    this.recycler = recycler;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFuKangStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewFuKangStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attachment follows
    // separately when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_view_fu_kang_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewFuKangStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The order of checks decides which id a failure reports. For example, if both photo and state
    // are absent, photo is named because it is checked first.
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.change;
      ImageView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.last_report;
      RoundTextView lastReport = rootView.findViewById(id);
      if (lastReport == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ToolViewFuKangStateBinding((ConstraintLayout) rootView, btn, change, container,
          emp, lastReport, photo, recycler, state);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("") .concat(missingId));
  }
}
