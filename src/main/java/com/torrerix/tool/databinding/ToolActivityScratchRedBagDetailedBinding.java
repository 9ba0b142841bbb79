/*
 * Connects the scratch red bag detailed layout to four typed views: back, collect, cover and
 * downLoad. Both inflate forms delegate to bind after an optional attach. bind finds the views by
 * id in that order and returns a binding only when each one exists. A missing view stops the
 * lookups early and ends in an exception that carries its resource name.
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

public final class ToolActivityScratchRedBagDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView collect;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final RoundTextView downLoad;

  /**
   * Reachable only from bind, which guarantees that each of these four arguments is non-null.
   */
  private ToolActivityScratchRedBagDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView collect, @NonNull RoundImageView cover,
      @NonNull RoundTextView downLoad) {
    this.rootView = rootView;
    this.back = back;
    this.collect = collect;
    this.cover = cover;
    this.downLoad = downLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityScratchRedBagDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root stands alone until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityScratchRedBagDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When parent is non-null it still supplies the root's
    // layout params, and attaching stays under the caller's control below.
    View root = inflater.inflate(R.layout.tool_activity_scratch_red_bag_detailed, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityScratchRedBagDetailedBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id names it in the exception.
    int id;
    // For example, if cover is missing, back and collect are found, the block exits at cover, and
    // downLoad is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect;
      RoundTextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.cover;
      // The generic findViewById result is cast here, so an id bound to a non-RoundImageView view
      // throws ClassCastException.
      RoundImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ToolActivityScratchRedBagDetailedBinding((ConstraintLayout) rootView, back,
          collect, cover, downLoad);
    }
    // Because only a break reaches this line, id holds the missing view's id, which
    // getResourceName expands into a full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
