/*
 * Gives typed access to the icon, the text and the rounded text container of the
 * tool_item_create_happy_diy layout. inflate builds the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order, then either wraps them, with the root, in a new
 * binding or throws naming the first id it could not find.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemCreateHappyDiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final RoundConstraintLayout textContainer;

  /**
   * Private, so bind is the only way to build one, and it does so only after every lookup returned
   * a view.
   */
  private ToolItemCreateHappyDiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView icon, @NonNull TextView text,
      @NonNull RoundConstraintLayout textContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemCreateHappyDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemCreateHappyDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent together with false lets it build layout params from the
    // parent without attaching. addView below attaches only on request, and parent must then not
    // be null.
    View root = inflater.inflate(R.layout.tool_item_create_happy_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemCreateHappyDiyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.icon;
      RoundImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textContainer;
      RoundConstraintLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new ToolItemCreateHappyDiyBinding((ConstraintLayout) rootView, icon, text,
          textContainer);
    }
    // For example, if icon and text are found but textContainer is not, id is R.id.textContainer
    // here, and getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
