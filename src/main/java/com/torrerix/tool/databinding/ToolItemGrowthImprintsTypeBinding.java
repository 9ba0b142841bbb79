/*
 * Binds the tool_item_growth_imprints_type layout's image and text views to typed fields. inflate
 * creates the layout and bind fills the binding, throwing if either child id is missing.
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
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemGrowthImprintsTypeBinding implements ViewBinding {
  /**
   * Held as RoundConstraintLayout, so bind needs the layout root to be that class or a subclass.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView type;

  private ToolItemGrowthImprintsTypeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView type) {
    this.rootView = rootView;
    this.back = back;
    this.type = type;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemGrowthImprintsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGrowthImprintsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the type item root; the parent is used only for
    // layout params unless addView attaches it.
    View root = inflater.inflate(R.layout.tool_item_growth_imprints_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGrowthImprintsTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // back is searched before type, so when both are missing the error names back.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Constructed only when both lookups succeed, so back and type are never null in a binding.
      return new ToolItemGrowthImprintsTypeBinding((RoundConstraintLayout) rootView, back, type);
    }
    // Reports the failing id by its resource name, appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
