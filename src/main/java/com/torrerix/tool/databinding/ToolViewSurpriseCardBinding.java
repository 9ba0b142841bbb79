/*
 * Holds typed references to the views of the tool_view_surprise_card layout, a ConstraintLayout
 * root with a Banner, two RoundTextViews and a title. Each inflate overload ends in bind, which
 * looks up the four children by id and throws naming the first one absent, so a returned instance
 * never has a null field.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.youth.banner.Banner;

import unnamed.StringCipher;

public final class ToolViewSurpriseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView background;

  @NonNull
  public final RoundTextView check;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, once all four views were found.
   */
  private ToolViewSurpriseCardBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RoundTextView background, @NonNull RoundTextView check, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.banner = banner;
    this.background = background;
    this.check = check;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolViewSurpriseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewSurpriseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params without
    // attaching; attaching happens only through addView when requested, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tool_view_surprise_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewSurpriseCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If several views are missing, the reported one is the first in this order: banner, bg,
      // check, title.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundTextView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.check;
      RoundTextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ToolViewSurpriseCardBinding((ConstraintLayout) rootView, banner, background,
          check, title);
    }
    // Runs only after a break; getResourceName turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
