/*
 * Binds the tool_view_daily_good_bag layout: it inflates or accepts a root ConstraintLayout, finds
 * eight children by id and stores them in public final fields for callers to fill in. The field
 * names differ from the layout ids. bottomImage, buttonImage, containerImage, containerText,
 * recyclerView, redBagImage, showText and totalText come from ids btm, btn, container1,
 * container2, recycler, redBag, show and total respectively. Construction runs only through bind,
 * which checks every id before creating the object.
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

public final class ToolViewDailyGoodBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView containerImage;

  @NonNull
  public final RoundTextView containerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView redBagImage;

  @NonNull
  public final TextView showText;

  @NonNull
  public final TextView totalText;

  /**
   * Parameters follow the layout id names and arrive in the same order as the lookups in bind.
   * Four are ImageViews and two are TextViews, so swapping two arguments of the same type would
   * still compile and would attach the wrong view to a field.
   */
  private ToolViewDailyGoodBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btm, @NonNull ImageView btn,
      @NonNull ImageView container1, @NonNull RoundTextView container2,
      @NonNull RecyclerView recycler, @NonNull ImageView redBag,
      @NonNull TextView show, @NonNull TextView total) {
    this.rootView = rootView;
    this.bottomImage = btm;
    this.buttonImage = btn;
    this.containerImage = container1;
    this.containerText = container2;
    this.recyclerView = recycler;
    this.redBagImage = redBag;
    this.showText = show;
    this.totalText = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewDailyGoodBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewDailyGoodBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, addView does the
    // attaching. The returned binding's root is therefore the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.tool_view_daily_good_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewDailyGoodBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null breaks out of the labeled block. Later
      // views are not searched, and the exception names only the first missing one.
      id = R.id.btm;
      ImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView buttonImage = rootView.findViewById(id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.container1;
      ImageView containerImage = rootView.findViewById(id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView containerText = rootView.findViewById(id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redBag;
      ImageView redBagImage = rootView.findViewById(id);
      if (redBagImage == null) {
        break missingId;
      }

      id = R.id.show;
      TextView showText = rootView.findViewById(id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      return new ToolViewDailyGoodBagBinding((ConstraintLayout) rootView, bottomImage, buttonImage,
          containerImage, containerText, recyclerView, redBagImage, showText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
