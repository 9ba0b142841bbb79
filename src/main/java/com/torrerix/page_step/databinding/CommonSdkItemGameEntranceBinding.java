/*
 * Binds a layout with a rounded image, a rounded text view and two plain text views under a
 * constraint-layout root, storing each in a public final field. Inflation always goes through
 * bind, which checks the four ids in a fixed order and throws for the first one it cannot find. As
 * a result, a caller never receives a binding with a null field.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkItemGameEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  /**
   * Each field is assigned once here and never reassigned, so the binding can be kept and reused
   * alongside its root view.
   */
  private CommonSdkItemGameEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv, @NonNull RoundTextView start, @NonNull TextView statement,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.iv = iv;
    this.start = start;
    this.statement = statement;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToRoot false, and addView attaches it when requested;
    // this keeps the returned root as the inflated layout itself rather than the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.common_sdk_item_game_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      // findViewById searches the root and all its descendants, so a view with id iv nested deeper
      // than a direct child is still found, and the first match in traversal order is used.
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CommonSdkItemGameEntranceBinding((ConstraintLayout) rootView, iv, start,
          statement, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of whichever of the four ids was not found.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
