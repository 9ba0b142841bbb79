/*
 * Binds the tool_activity_fu_meng_red_bag_total layout. inflate creates the tree, bind looks up
 * the back and emp image views and the recycler view by id, and the private constructor stores
 * them with the ConstraintLayout root. A lookup that returns null ends binding with a
 * NullPointerException naming that view's resource, so no partly filled instance is returned.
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

public final class ToolActivityFuMengRedBagTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler;

  private ToolActivityFuMengRedBagTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView emp, @NonNull RecyclerView recycler) {
    this.root = rootView;
    this.back = back;
    this.emp = emp;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityFuMengRedBagTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuMengRedBagTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens separately
    // below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.tool_activity_fu_meng_red_bag_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuMengRedBagTotalBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Order matters only for the error: back is checked first, then emp, then recycler.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a ConstraintLayout.
      return new ToolActivityFuMengRedBagTotalBinding((ConstraintLayout) rootView, back, emp,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a prefix from StringCipher.decode with the full resource name, for example
    // the name for R.id.recycler when that view is absent.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
