/*
 * Binds the red-envelope coupon layout, whose ConstraintLayout root contains a RoundLinearLayout
 * container and three ImageView children, to public final fields. inflate turns the layout
 * resource into views and delegates to bind. bind resolves container, five, reward and ten in that
 * order and constructs the binding only when each is present.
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

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewRedEnvelopeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView reward;

  @NonNull
  public final ImageView ten;

  private ToolViewRedEnvelopeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout container, @NonNull ImageView five, @NonNull ImageView reward,
      @NonNull ImageView ten) {
    this.rootView = rootView;
    this.container = container;
    this.five = five;
    this.reward = reward;
    this.ten = ten;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedEnvelopeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is not attached and must be added to a
    // view hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedEnvelopeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_red_envelope_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedEnvelopeCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path below; only the return
    // statement at the end of the block leaves the method normally.
    missingId: {
      id = R.id.container;
      RoundLinearLayout container = (RoundLinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.five;
      ImageView five = (ImageView) rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }

      id = R.id.reward;
      ImageView reward = (ImageView) rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.ten;
      ImageView ten = (ImageView) rootView.findViewById(id);
      if (ten == null) {
        break missingId;
      }

      return new ToolViewRedEnvelopeCouponBinding((ConstraintLayout) rootView, container, five,
          reward, ten);
    }
    // getResources is read from the root view, so the name comes from the resources of the context
    // the view was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
