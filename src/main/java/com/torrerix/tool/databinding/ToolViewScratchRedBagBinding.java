/*
 * Binds the scratch red-bag layout under a ConstraintLayout root, exposing its collect, history
 * and tiger images, a rounded cover image and a ScratchCardView. Instances are built only through
 * inflate or bind. bind checks the five children in field order before building the instance, so a
 * caller either gets every view or an exception naming the first absent id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.ScratchCardView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewScratchRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ScratchCardView scratch;

  @NonNull
  public final ImageView tiger;

  private ToolViewScratchRedBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collect, @NonNull RoundImageView cover, @NonNull ImageView history,
      @NonNull ScratchCardView scratch, @NonNull ImageView tiger) {
    this.root = rootView;
    this.collect = collect;
    this.cover = cover;
    this.history = history;
    this.scratch = scratch;
    this.tiger = tiger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolViewScratchRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewScratchRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Attaching through
    // the inflater would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.tool_view_scratch_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewScratchRedBagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so breaking out carries the exact id that failed. For a layout
    // lacking only scratch, id is R.id.scratch when control reaches the error path.
    missingId: {
      id = R.id.collect;
      ImageView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.scratch;
      ScratchCardView scratch = rootView.findViewById(id);
      if (scratch == null) {
        break missingId;
      }

      id = R.id.tiger;
      ImageView tiger = rootView.findViewById(id);
      if (tiger == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException only once every id is present.
      return new ToolViewScratchRedBagBinding((ConstraintLayout) rootView, collect, cover, history,
          scratch, tiger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
