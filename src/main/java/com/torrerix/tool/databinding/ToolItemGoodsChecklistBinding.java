/*
 * Binds the views of the tool_item_goods_checklist layout to typed fields, so callers reach them
 * without repeated lookups. inflate builds the view tree and passes its root to bind. bind can
 * also be called on a root already inflated from this layout. bind resolves every child by id
 * before it constructs the binding, so an instance never holds a null view.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemGoodsChecklistBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to RoundConstraintLayout; getRoot returns it, and it is the
   * view a caller attaches or reuses.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView budget;

  @NonNull
  public final RoundCircleView click;

  @NonNull
  public final ImageView clickIv;

  @NonNull
  public final TextView delete;

  /**
   * A descendant found by the id layout, separate from the root even though both have the same
   * type.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView title;

  private ToolItemGoodsChecklistBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView budget, @NonNull RoundCircleView click, @NonNull ImageView clickIv,
      @NonNull TextView delete, @NonNull RoundConstraintLayout layout, @NonNull TextView progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.budget = budget;
    this.click = click;
    this.clickIv = clickIv;
    this.delete = delete;
    this.layout = layout;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGoodsChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root gets no parent-derived layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGoodsChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout root rather than the parent; addView then
    // attaches it, and parent is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_item_goods_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGoodsChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.budget;
      TextView budget = rootView.findViewById(id);
      if (budget == null) {
        break missingId;
      }

      id = R.id.click;
      RoundCircleView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.click_iv;
      ImageView clickIv = rootView.findViewById(id);
      if (clickIv == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is some other view type.
      return new ToolItemGoodsChecklistBinding((RoundConstraintLayout) rootView, budget, click,
          clickIv, delete, layout, progress, title);
    }
    // id holds the first lookup that returned null, e.g. click when budget exists but click does
    // not, and that id's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
