/*
 * Binds the tool_view_hui_fu_work_shop layout: an empty-state image, a more label, a RecyclerView
 * and two RoundTextView buttons, each held in a public final field next to the ConstraintLayout
 * root. The inflate overloads build the view tree and hand it to bind. Bind resolves the five ids
 * in a fixed order, then either constructs the binding or throws with the resource name of the
 * first id that is missing.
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

public final class ToolViewHuiFuWorkShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Looked up under R.id.toPaint, as unButton is under R.id.toUn. If the layout declares a view of
   * another type at either id, the typed assignment from findViewById fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundTextView paintButton;

  @NonNull
  public final RoundTextView unButton;

  private ToolViewHuiFuWorkShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView moreText, @NonNull RecyclerView recycler,
      @NonNull RoundTextView paintButton, @NonNull RoundTextView unButton) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.moreText = moreText;
    this.recycler = recycler;
    this.paintButton = paintButton;
    this.unButton = unButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHuiFuWorkShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no parent to build params from, and
    // the view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHuiFuWorkShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_hui_fu_work_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHuiFuWorkShopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order emp, more, recycler, toPaint, toUn. The first one that returns null
    // ends the block with id still holding that value, and the ids after it are never checked.
    missingId: {
      id = R.id.emp;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toPaint;
      RoundTextView paintButton = rootView.findViewById(id);
      if (paintButton == null) {
        break missingId;
      }

      id = R.id.toUn;
      RoundTextView unButton = rootView.findViewById(id);
      if (unButton == null) {
        break missingId;
      }

      return new ToolViewHuiFuWorkShopBinding((ConstraintLayout) rootView, emptyImage, moreText,
          recycler, paintButton, unButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
