/*
 * Wraps the views of the tool_view_grid_travel_photo layout in typed final fields, so callers do
 * not have to repeat lookups. A caller either inflates the layout, which hands the new root to
 * bind, or calls bind on a view tree it already holds. bind looks up each child by id in a fixed
 * order. It builds the object only when every child is present, and otherwise throws with the
 * first missing id. The root must be a RoundConstraintLayout, because bind casts it.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewGridTravelPhotoBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ImageView selectCircle;

  @NonNull
  public final Group selectGroup;

  private ToolViewGridTravelPhotoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull FlexboxLayout container, @NonNull TextView date, @NonNull TextView selectAll,
      @NonNull ImageView selectCircle, @NonNull Group selectGroup) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.selectAll = selectAll;
    this.selectCircle = selectCircle;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewGridTravelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewGridTravelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // parent's type. Attaching is left to the next step, so a null parent works when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.tool_view_grid_travel_photo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewGridTravelPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.container;
      FlexboxLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_circle;
      ImageView selectCircle = rootView.findViewById(id);
      if (selectCircle == null) {
        break missingId;
      }

      id = R.id.select_group;
      Group selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast throws
      // ClassCastException if the root is not a RoundConstraintLayout.
      return new ToolViewGridTravelPhotoBinding((RoundConstraintLayout) rootView, container, date,
          selectAll, selectCircle, selectGroup);
    }
    // Here id still holds the id whose lookup returned null. For example, if date is absent, id is
    // R.id.date and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
