/*
 * Binds the add-item layout's five child views to fields of a ConstraintLayout-rooted holder,
 * along the same path as the other row bindings: inflate builds the view tree and hands it to
 * bind, which resolves each id in turn and throws, naming the first one absent, so a returned
 * binding has every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemAccountBooksAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickIv;

  /**
   * Holds the view with id iv, and label further down holds the view with id tv, so search the
   * layout for those ids when tracing these fields.
   */
  @NonNull
  public final ImageView image;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group selectGroup;

  /**
   * Kept as a plain View, so bind casts nothing for it and any view type under select_view is
   * accepted.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final TextView label;

  private ToolItemAccountBooksAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickIv, @NonNull ImageView iv, @NonNull Group selectGroup,
      @NonNull View selectView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.clickIv = clickIv;
    this.image = iv;
    this.selectGroup = selectGroup;
    this.selectView = selectView;
    this.label = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemAccountBooksAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemAccountBooksAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView below is called on it directly;
    // passing parent with false still lets the inflater take layout params from it.
    View root = inflater.inflate(R.layout.tool_item_account_books_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemAccountBooksAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing id in the order click_iv, iv, select_group, select_view, tv is the one
    // named in the exception.
    missingId: {
      id = R.id.click_iv;
      ImageView clickIv = (ImageView) rootView.findViewById(id);
      if (clickIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.select_group;
      Group selectGroup = (Group) rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ToolItemAccountBooksAddBinding((ConstraintLayout) rootView, clickIv, iv,
          selectGroup, selectView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
