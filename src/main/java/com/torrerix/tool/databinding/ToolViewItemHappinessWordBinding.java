/*
 * Binds the tool_view_item_happiness_word layout: a down arrow image, an icon image, a
 * LinearLayout container and a title text, under a ConstraintLayout root. The inflate overloads
 * build the views and pass the root to bind. Bind resolves each id in turn and either returns the
 * binding or throws with the resource name of the first id it could not find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewItemHappinessWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as LinearLayout at R.id.layout. Another layout's binding in this package uses the same
   * id for a RoundConstraintLayout, so each binding only fits its own layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  private ToolViewItemHappinessWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downImage, @NonNull ImageView iconImage, @NonNull LinearLayout container,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.downImage = downImage;
    this.iconImage = iconImage;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewItemHappinessWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewItemHappinessWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from the parent here. Attachment happens below and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_view_item_happiness_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewItemHappinessWordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The checks run down, icon, layout, title. Each null breaks out at once, so the thrown
    // message always names the earliest missing view in that order.
    missingId: {
      id = R.id.down;
      ImageView downImage = rootView.findViewById(id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type fails here with
      // ClassCastException.
      return new ToolViewItemHappinessWordBinding((ConstraintLayout) rootView, downImage, iconImage,
          container, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
