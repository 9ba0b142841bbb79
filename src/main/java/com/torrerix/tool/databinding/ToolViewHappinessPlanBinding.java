/*
 * Binds the tool_view_happiness_plan layout and exposes its six looked-up children by their ids.
 * inflate creates the tree under an optional parent and passes the root to bind. bind resolves the
 * ids in a fixed order. It returns a binding only when all six are present and the root is a
 * RoundConstraintLayout; otherwise it throws.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewHappinessPlanBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final ImageView icon;

  /**
   * Here the view with id layout is a LinearLayout, while the calendar binding expects a
   * RoundConstraintLayout under the same id. Each binding checks the type only against its own
   * layout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView title;

  private ToolViewHappinessPlanBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundTextView edit, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull ImageView nullIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.edit = edit;
    this.icon = icon;
    this.layout = layout;
    this.nullIv = nullIv;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHappinessPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHappinessPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the root is added only by
    // the addView call below.
    View root = inflater.inflate(R.layout.tool_view_happiness_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHappinessPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are tried in the order add, edit, icon, layout, null_iv, title. A break leaves id at the
    // first one not found, for example R.id.icon when add and edit exist but icon does not.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolViewHappinessPlanBinding((RoundConstraintLayout) rootView, add, edit, icon,
          layout, nullIv, title);
    }
    // The thrown message ends with the resource name of that id, so it points to the view missing
    // from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
