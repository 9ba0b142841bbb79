/*
 * Holds typed references to the tool_view_travel_mainfest layout's AddButtonView, delete and
 * null_iv ImageViews, and RecyclerView. Both inflate overloads inflate the layout and return
 * bind's result; bind checks the four ids in order and either builds the instance with all of them
 * or throws naming the first id not found.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewTravelMainfestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AddButtonView addButton;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView nullIcon;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private and called only by bind after every argument was found non-null.
   */
  private ToolViewTravelMainfestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addButton, @NonNull ImageView delete, @NonNull ImageView nullIcon,
      @NonNull RecyclerView recycler) {
    this.rootLayout = rootView;
    this.addButton = addButton;
    this.delete = delete;
    this.nullIcon = nullIcon;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolViewTravelMainfestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewTravelMainfestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; attaching is done only by the addView
    // that follows, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.tool_view_travel_mainfest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewTravelMainfestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so add_bt is reported whenever it is missing, whatever else is absent.
      id = R.id.add_bt;
      AddButtonView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIcon = rootView.findViewById(id);
      if (nullIcon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; otherwise this cast throws.
      return new ToolViewTravelMainfestBinding((ConstraintLayout) rootView, addButton, delete,
          nullIcon, recycler);
    }
    // getResourceName converts the id left by the break into the resource name appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
