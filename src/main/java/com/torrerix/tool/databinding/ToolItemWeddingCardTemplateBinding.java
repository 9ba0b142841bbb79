/*
 * Gives typed access to the coverImg, starIcon and useTemplateBtn views of the
 * tool_item_wedding_card_template layout. bind looks these views up once, in that order, and keeps
 * them in final fields. A missing id aborts binding with a NullPointerException carrying the
 * resource name.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemWeddingCardTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView coverImg;

  @NonNull
  public final RoundImageView starIcon;

  @NonNull
  public final RoundTextView useTemplateBtn;

  /**
   * Private: bind is the only caller and passes views it has already checked are non-null.
   */
  private ToolItemWeddingCardTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView coverImg, @NonNull RoundImageView starIcon,
      @NonNull RoundTextView useTemplateBtn) {
    this.rootLayout = rootView;
    this.coverImg = coverImg;
    this.starIcon = starIcon;
    this.useTemplateBtn = useTemplateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolItemWeddingCardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemWeddingCardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so any attaching is done by addView below; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_wedding_card_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemWeddingCardTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverImg;
      RoundImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      // coverImg and starIcon share the RoundImageView type, so only their ids tell them apart;
      // swapping the ids in the layout would bind them to the opposite fields without any error.
      id = R.id.starIcon;
      RoundImageView starIcon = rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.useTemplateBtn;
      RoundTextView useTemplateBtn = rootView.findViewById(id);
      if (useTemplateBtn == null) {
        break missingId;
      }

      return new ToolItemWeddingCardTemplateBinding((ConstraintLayout) rootView, coverImg, starIcon,
          useTemplateBtn);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
