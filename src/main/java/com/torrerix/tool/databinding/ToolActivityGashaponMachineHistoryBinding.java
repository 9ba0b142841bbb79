/*
 * Inflates one fixed layout and keeps typed references to its root ConstraintLayout and four child
 * views, so callers reach them without repeated lookups. Both inflate overloads inflate without
 * attaching, optionally add the root to the given parent, then hand the root to bind. bind can
 * also wrap a view tree inflated elsewhere. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so an instance exists only
 * when every field is non-null.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityGashaponMachineHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private ToolActivityGashaponMachineHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView emptyImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityGashaponMachineHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from XML are not resolved against any
    // parent, so the caller must attach it with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityGashaponMachineHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; inflating with
    // true would return the parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.tool_activity_gashapon_machine_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityGashaponMachineHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed; success returns from
    // inside, so falling out of the block always means a view was missing.
    missingId: {
      id = R.id.back;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      // The field name does not follow the id: emptyImage is bound from R.id.emp.
      id = R.id.emp;
      ImageView emptyImage = (ImageView) rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ToolActivityGashaponMachineHistoryBinding((ConstraintLayout) rootView, backImage,
          emptyImage, recyclerView, titleText);
    }
    // getResourceName turns the int id into its full "package:type/entry" name, so the message
    // shows which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
