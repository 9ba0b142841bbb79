/*
 * Binds the tool_activity_fu_kang_drug_tip layout, whose views carry the same ids and types as the
 * drug record screen: add, back, emp and recycler. inflate builds the tree, and bind resolves
 * those four ids in order. It returns a binding only when all four exist, and otherwise throws
 * with the name of the first missing one. bind checks ids and types, not which layout the tree
 * came from.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * The fields are public and final, so callers read them directly but cannot swap a view after
 * binding.
 */
public final class ToolActivityFuKangDrugTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  private ToolActivityFuKangDrugTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull ImageView backImage,
      @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.addButton = addButton;
    this.backImage = backImage;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolActivityFuKangDrugTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuKangDrugTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_activity_fu_kang_drug_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuKangDrugTipBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Any tree with a ConstraintLayout root that contains these four ids with matching view
      // types reaches this line, whichever layout it was inflated from.
      return new ToolActivityFuKangDrugTipBinding((ConstraintLayout) rootView, addButton, backImage,
          emptyImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
