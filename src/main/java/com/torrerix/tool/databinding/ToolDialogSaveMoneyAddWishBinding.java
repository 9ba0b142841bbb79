/*
 * Gives typed access to the views of the tool_dialog_save_money_add_wish layout: six children,
 * including a RoundEditText and a RoundCircleView container. Callers obtain a binding from inflate
 * or bind. inflate only inflates and optionally attaches before delegating to bind. bind resolves
 * all six ids in a fixed order and builds the binding only when every one is present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogSaveMoneyAddWishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView addView;

  @NonNull
  public final RoundCircleView containerView;

  @NonNull
  public final RoundTextView disView;

  @NonNull
  public final TextView text1View;

  @NonNull
  public final RoundTextView titleView;

  @NonNull
  public final RoundEditText wishView;

  private ToolDialogSaveMoneyAddWishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addView, @NonNull RoundCircleView containerView,
      @NonNull RoundTextView disView, @NonNull TextView text1View,
      @NonNull RoundTextView titleView, @NonNull RoundEditText wishView) {
    this.root = rootView;
    this.addView = addView;
    this.containerView = containerView;
    this.disView = disView;
    this.text1View = text1View;
    this.titleView = titleView;
    this.wishView = wishView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogSaveMoneyAddWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogSaveMoneyAddWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; with attachToParent true it is
    // then dereferenced by addView, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.tool_dialog_save_money_add_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogSaveMoneyAddWishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed add, container, dis, text1, title, wish. Because id is overwritten before
    // each search, a break leaves it at the failing view. For example, if only wish is absent, the
    // five earlier lookups succeed and the message names wish.
    missingId: {
      id = R.id.add;
      RoundTextView addView = rootView.findViewById(id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.container;
      RoundCircleView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView disView = rootView.findViewById(id);
      if (disView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1View = rootView.findViewById(id);
      if (text1View == null) {
        break missingId;
      }

      id = R.id.title;
      RoundTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wish;
      RoundEditText wishView = rootView.findViewById(id);
      if (wishView == null) {
        break missingId;
      }

      // Every local here is non-null, since each was checked above; the root cast to
      // ConstraintLayout is the one remaining requirement on the layout.
      return new ToolDialogSaveMoneyAddWishBinding((ConstraintLayout) rootView, addView,
          containerView, disView, text1View, titleView, wishView);
    }
    // Builds the exception message by appending the missing view's package:type/entry name to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
