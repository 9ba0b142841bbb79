/*
 * Binds the tool_item_fu_ji_red_bag_red_bag layout: a RoundConstraintLayout root holding an icon,
 * a HorizontalProgressView, a RoundCircleView and three text views. inflate builds the view tree
 * and passes it to bind, which finds each child by id and returns a binding only when all six
 * exist; otherwise it throws, naming the first id it could not find. Callers then reach the
 * children through the public final fields, which stay fixed for the life of the binding.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * A view binding class for the layout tool_item_fu_ji_red_bag_red_bag.xml.
 */
public final class ToolItemFuJiRedBagRedBagBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final TextView size;

  @NonNull
  public final RoundCircleView stroke;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ToolItemFuJiRedBagRedBagBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull HorizontalProgressView progress, @NonNull TextView size,
      @NonNull RoundCircleView stroke, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.progress = progress;
    this.size = size;
    this.stroke = stroke;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemFuJiRedBagRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuJiRedBagRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout params; the manual
    // addView keeps attaching under the caller's control.
    View root = inflater.inflate(R.layout.tool_item_fu_ji_red_bag_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuJiRedBagRedBagBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was absent.
    int id;
    // A failed lookup breaks out of this labelled block, skips the constructor call and lands on
    // the throw; the checks run in field order, so with both size and title absent only size is
    // reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.stroke;
      RoundCircleView stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout root is not a
      // RoundConstraintLayout.
      return new ToolItemFuJiRedBagRedBagBinding((RoundConstraintLayout) rootView, icon, progress,
          size, stroke, text, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message carries a readable name such as one ending in id/stroke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
