/*
 * Binds the tool_activity_fu_yue_work_shop_detailed layout, exposing back, downLoad, redBag and
 * share as final public fields alongside the ConstraintLayout root returned by getRoot. An
 * instance is created through inflate, which delegates to bind, or directly through bind for a
 * tree inflated elsewhere. Both paths end in the private constructor once all four lookups
 * succeed.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityFuYueWorkShopDetailedBinding implements ViewBinding {
  /**
   * Private, with getRoot as its accessor, so ViewBinding users get the root as a ConstraintLayout
   * without casting.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView downLoad;

  @NonNull
  public final RoundImageView redBag;

  @NonNull
  public final RoundTextView share;

  private ToolActivityFuYueWorkShopDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView downLoad, @NonNull RoundImageView redBag,
      @NonNull RoundTextView share) {
    this.root = rootView;
    this.back = back;
    this.downLoad = downLoad;
    this.redBag = redBag;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityFuYueWorkShopDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuYueWorkShopDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_activity_fu_yue_work_shop_detailed, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuYueWorkShopDetailedBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      // redBag must be a RoundImageView; the implicit cast of findViewById's result fails with
      // ClassCastException if the view under this id has another type.
      id = R.id.redBag;
      RoundImageView redBag = rootView.findViewById(id);
      if (redBag == null) {
        break missingId;
      }

      id = R.id.share;
      RoundTextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      return new ToolActivityFuYueWorkShopDetailedBinding((ConstraintLayout) rootView, back,
          downLoad, redBag, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the absent view's resource name, so an incomplete
    // layout fails at binding time rather than on later field use.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
