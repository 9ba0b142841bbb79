/*
 * Binds the five children of the tool_view_fu_meng_red_bag layout (a text view, a RecyclerView and
 * three image views) to typed fields. inflate builds the tree, optionally attaches it to a parent,
 * and hands the root to bind. bind checks the ids in a fixed order and either returns a complete
 * binding or throws a NullPointerException naming the first missing id.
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

/**
 * Built only through bind; every field is final and refers into the single tree that bind
 * received.
 */
public final class ToolViewFuMengRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emp;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView stuff;

  @NonNull
  public final ImageView total;

  @NonNull
  public final ImageView unDo;

  private ToolViewFuMengRedBagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emp,
      @NonNull RecyclerView recycler, @NonNull ImageView stuff, @NonNull ImageView total,
      @NonNull ImageView unDo) {
    this.rootView = rootView;
    this.emp = emp;
    this.recycler = recycler;
    this.stuff = stuff;
    this.total = total;
    this.unDo = unDo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFuMengRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewFuMengRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and with parent only for layout params; when attachToParent is true the
    // view is added explicitly before bind runs.
    View root = inflater.inflate(R.layout.tool_view_fu_meng_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewFuMengRedBagBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    // Lookups run emp, recycler, stuff, total, unDo; if, say, total is absent, emp through stuff
    // succeed, id still holds R.id.total at the break, and the message names total.
    missingId: {
      id = R.id.emp;
      TextView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.stuff;
      ImageView stuff = rootView.findViewById(id);
      if (stuff == null) {
        break missingId;
      }

      id = R.id.total;
      ImageView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.unDo;
      ImageView unDo = rootView.findViewById(id);
      if (unDo == null) {
        break missingId;
      }

      // Reached only when all five views were found; rootView must be a ConstraintLayout or this
      // cast throws.
      return new ToolViewFuMengRedBagBinding((ConstraintLayout) rootView, emp, recycler, stuff,
          total, unDo);
    }
    // Resolves the failing id to its resource name, which is appended to the decrypted string in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
