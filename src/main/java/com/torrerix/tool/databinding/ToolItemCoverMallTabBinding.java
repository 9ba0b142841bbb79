/*
 * Binds a tab item laid out in a LinearLayout: an icon image and a RoundTextView label. Both
 * inflated and externally supplied views go through bind. bind looks up tabIcon, then tabText, and
 * either returns a binding holding them or throws a NullPointerException naming the first id not
 * found.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemCoverMallTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RoundTextView textView;

  private ToolItemCoverMallTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull RoundTextView tabText) {
    this.rootView = rootView;
    this.iconView = tabIcon;
    this.textView = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout. The cast comes after both lookups, so a missing child is
   * reported before a wrong root class is.
   */
  @NonNull
  public static ToolItemCoverMallTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tabIcon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabText;
      RoundTextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new ToolItemCoverMallTabBinding((LinearLayout) rootView, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }

  @NonNull
  public static ToolItemCoverMallTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, which leaves the tab root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemCoverMallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_cover_mall_tab, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
