/*
 * Gives typed access to four children of the tool_item_work_book layout. inflate builds the tree
 * and hands the root to bind, which finds circle_icon, item_iv, name and time in that order. bind
 * constructs the binding only if all four exist and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemWorkBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final RoundImageView itemIv;

  /**
   * Filled from R.id.name, and workTime likewise from R.id.time, so searching for the id names
   * will not find these fields.
   */
  @NonNull
  public final TextView workName;

  @NonNull
  public final TextView workTime;

  private ToolItemWorkBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleIcon, @NonNull RoundImageView itemIv, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootLayout = rootView;
    this.circleIcon = circleIcon;
    this.itemIv = itemIv;
    this.workName = name;
    this.workTime = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolItemWorkBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemWorkBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_work_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemWorkBookBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still set;
    // if time is absent, the other three have passed and id equals R.id.time.
    missingId: {
      id = R.id.circle_icon;
      ImageView circleIcon = rootView.findViewById(id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.item_iv;
      RoundImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type throws ClassCastException at this
      // cast.
      return new ToolItemWorkBookBinding((ConstraintLayout) rootView, circleIcon, itemIv, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
