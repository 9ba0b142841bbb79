/*
 * Binds the tool_view_fu_ji_red_bag layout to typed view references. inflate builds the view tree
 * from the layout resource and hands the root to bind, which looks up eight child views by id and
 * stores them in final fields next to the root. Callers can either inflate fresh views or call
 * bind on a root inflated elsewhere, because bind alone does the lookups. The object holds no
 * other state. A child that cannot be found stops construction with a NullPointerException whose
 * message ends with that id's resource name.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewFuJiRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  /**
   * Resolved from R.id.emp, so the field name does not match its id.
   */
  @NonNull
  public final ImageView emptyImage;

  /**
   * Resolved from R.id.img, so the field name does not match its id.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundImageView redBag;

  @NonNull
  public final RoundImageView task;

  @NonNull
  public final TextView text;

  @NonNull
  public final RoundImageView tip;

  private ToolViewFuJiRedBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull ImageView emptyImage,
      @NonNull ConstraintLayout imageLayout, @NonNull RecyclerView recycler,
      @NonNull RoundImageView redBag, @NonNull RoundImageView task, @NonNull TextView text,
      @NonNull RoundImageView tip) {
    this.rootView = rootView;
    this.container = container;
    this.emptyImage = emptyImage;
    this.imageLayout = imageLayout;
    this.recycler = recycler;
    this.redBag = redBag;
    this.task = task;
    this.text = text;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFuJiRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewFuJiRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without adding the view, so attachment happens only in the check below. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.tool_view_fu_ji_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewFuJiRedBagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the error names only the first
    // one checked.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.img;
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.redBag;
      RoundImageView redBag = rootView.findViewById(id);
      if (redBag == null) {
        break missingId;
      }

      id = R.id.task;
      RoundImageView task = rootView.findViewById(id);
      if (task == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tip;
      RoundImageView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new ToolViewFuJiRedBagBinding((ConstraintLayout) rootView, container, emptyImage,
          imageLayout, recycler, redBag, task, text, tip);
    }
    // Reached only through a break. At that point id holds the lookup that returned null, and
    // getResourceName turns it into its resource name. For example, if only tip is absent, the
    // message ends with the name for R.id.tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptString("") .concat(missingId));
  }
}
