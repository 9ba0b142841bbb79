/*
 * Binds the views of the tool_item_grid_fligt_query layout, which are text fields for two
 * stations, two times, an id, a name and a line image, to typed fields. inflate builds the layout
 * and delegates to bind. bind finds the seven children by id in a fixed order and constructs the
 * binding only when all are present. Otherwise it throws, naming the first missing id.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemGridFligtQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endStation;

  @NonNull
  public final TextView endTime;

  /**
   * A TextView field named id, unrelated to the int id used inside bind; bind stores it from its
   * local idView.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startStation;

  @NonNull
  public final TextView startTime;

  private ToolItemGridFligtQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endStation, @NonNull TextView endTime, @NonNull TextView id,
      @NonNull ImageView lineIv, @NonNull TextView name, @NonNull TextView startStation,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endStation = endStation;
    this.endTime = endTime;
    this.id = id;
    this.lineIv = lineIv;
    this.name = name;
    this.startStation = startStation;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGridFligtQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGridFligtQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root as the item view while
    // still giving it layout params from parent when one is passed.
    View root = inflater.inflate(R.layout.tool_item_grid_fligt_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGridFligtQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes the id before its lookup, so on break the variable still holds the id that
    // failed.
    missingId: {
      id = R.id.end_station;
      TextView endStation = rootView.findViewById(id);
      if (endStation == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      // The local is named idView because id is already the int holding the current resource id.
      id = R.id.id;
      TextView idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.line_iv;
      ImageView lineIv = rootView.findViewById(id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.start_station;
      TextView startStation = rootView.findViewById(id);
      if (startStation == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, endStation first and startTime last,
      // which differs from the lookup order only in naming, not sequence.
      return new ToolItemGridFligtQueryBinding((ConstraintLayout) rootView, endStation, endTime,
          idView, lineIv, name, startStation, startTime);
    }
    // getResourceName turns the failing int into a readable name, such as line_iv, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
