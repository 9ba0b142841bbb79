/*
 * Gives typed access to the views of R.layout.tool_dialog_good_day_task_detailed: three TextViews
 * for content, name and a label, and a RoundTextView bound from R.id.level. The inflate overloads
 * create the layout and pass its root to bind. bind resolves all four IDs and returns a binding
 * only if none is missing; the first absent ID ends binding with a NullPointerException carrying
 * its resource name.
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

import unnamed.StringCipher;

public final class ToolDialogGoodDayTaskDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RoundTextView levelButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView textLabel;

  /**
   * Only reachable from bind, after every view lookup has succeeded.
   */
  private ToolDialogGoodDayTaskDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull RoundTextView level, @NonNull TextView name,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.contentText = content;
    this.levelButton = level;
    this.nameText = name;
    this.textLabel = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogGoodDayTaskDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogGoodDayTaskDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs. Attachment,
    // if requested, happens afterwards through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.tool_dialog_good_day_task_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogGoodDayTaskDetailedBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips the return and leaves id set to that view's ID
    // for the message below.
    missingId: {
      id = R.id.content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.level;
      RoundTextView levelButton = (RoundTextView) rootView.findViewById(id);
      if (levelButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textLabel = (TextView) rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      return new ToolDialogGoodDayTaskDetailedBinding((ConstraintLayout) rootView, contentText,
          levelButton, nameText, textLabel);
    }
    // Maps the failing ID to its full resource name, such as one ending in id/level, and adds it
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
