/*
 * Binds the tool_view_item_happiness_view layout, whose root is a RoundConstraintLayout holding a
 * close image, an inner RoundConstraintLayout container, a plan button and a title. The inflate
 * overloads inflate the layout and delegate to bind. Bind finds the four children in order, builds
 * the binding, or throws with the resource name of the first missing id.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewItemHappinessViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns RoundConstraintLayout rather than
   * plain View, so callers can use that type without casting.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Found under R.id.layout and typed RoundConstraintLayout, the same class as the root, but it is
   * a separate lookup result from rootView.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView planButton;

  @NonNull
  public final TextView titleText;

  private ToolViewItemHappinessViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull RoundConstraintLayout container,
      @NonNull RoundTextView planButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.container = container;
    this.planButton = planButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewItemHappinessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewItemHappinessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it. The
    // explicit addView below then performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_view_item_happiness_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewItemHappinessViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups go close, layout, plan, title, and a null at any step skips the rest and leaves id
    // on the missing one.
    missingId: {
      id = R.id.close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.plan;
      RoundTextView planButton = rootView.findViewById(id);
      if (planButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout; any other root type makes this cast throw
      // ClassCastException after all children have been found.
      return new ToolViewItemHappinessViewBinding((RoundConstraintLayout) rootView, closeImage,
          container, planButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
