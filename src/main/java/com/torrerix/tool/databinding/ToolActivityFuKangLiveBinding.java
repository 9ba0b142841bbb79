/*
 * Binds the tool_activity_fu_kang_live layout, which holds a back image and two lists told apart
 * only by id: recycler and typeRecycler. inflate builds the tree, and bind finds the three views
 * in that order. If any of them is absent, bind throws with the missing view's name.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityFuKangLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under R.id.typeRecycler. It is a separate list from recyclerView, and the binding
   * attaches no adapter or layout manager to either one.
   */
  @NonNull
  public final RecyclerView typeRecyclerView;

  private ToolActivityFuKangLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootLayout = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolActivityFuKangLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuKangLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent, while
    // attaching is left to the addView call that follows.
    View root = inflater.inflate(R.layout.tool_activity_fu_kang_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuKangLiveBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.typeRecycler;
      RecyclerView typeRecyclerView = rootView.findViewById(id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // The lists are passed in lookup order, recycler before typeRecycler, which matches the
      // constructor's parameters.
      return new ToolActivityFuKangLiveBinding((ConstraintLayout) rootView, backImage, recyclerView,
          typeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The throw is reached only through a break, because the block's last statement returns.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
