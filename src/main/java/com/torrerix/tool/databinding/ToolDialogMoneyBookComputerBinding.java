/*
 * Binds the money-book computer dialog. Unlike the other bindings here, its root is a
 * RoundConstraintLayout, and getRoot returns that narrower type. inflate builds the tree and
 * passes it to bind. bind looks up an input field, a RecyclerView and a TextView, and either
 * creates the binding or throws naming the first missing id. Any adapter or layout manager for
 * recycler must be set by the caller after binding.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogMoneyBookComputerBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundEditText extra;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView show;

  private ToolDialogMoneyBookComputerBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText extra, @NonNull RecyclerView recycler, @NonNull TextView show) {
    this.rootView = rootView;
    this.extra = extra;
    this.recycler = recycler;
    this.show = show;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogMoneyBookComputerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogMoneyBookComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root itself is returned and then bound; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.tool_dialog_money_book_computer, parent, false);
    if (attachToParent) {
      // A non-null parent is required here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogMoneyBookComputerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go extra, recycler, show. A null result breaks out with id still holding the id just
    // searched.
    missingId: {
      id = R.id.extra;
      RoundEditText extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.show;
      TextView show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, or this cast throws ClassCastException.
      return new ToolDialogMoneyBookComputerBinding((RoundConstraintLayout) rootView, extra,
          recycler, show);
    }
    // The message ends with the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
