/*
 * Binds the task item layout, a ConstraintLayout root holding an inner ConstraintLayout, an
 * ImageView, a TextView and a RoundTextView, all exposed as final fields. inflate creates the view
 * tree and passes it to bind. bind finds the four children by id and hands them, with the root, to
 * the private constructor, so every field is non-null once a binding exists.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemOpenHappyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView level;

  @NonNull
  public final RoundTextView taskName;

  private ToolItemOpenHappyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView delete, @NonNull TextView level,
      @NonNull RoundTextView taskName) {
    this.rootView = rootView;
    this.container = container;
    this.delete = delete;
    this.level = level;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemOpenHappyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemOpenHappyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only contributes layout params. A true attachToParent
    // adds the view afterwards and therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.tool_item_open_happy_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemOpenHappyTaskBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order container, del, level, taskName, and id is overwritten
    // before each lookup. When one returns null, the break leaves id naming that child. For
    // example, a layout lacking level reports level even if taskName is missing too.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.taskName;
      RoundTextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      return new ToolItemOpenHappyTaskBinding((ConstraintLayout) rootView, container, delete, level,
          taskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
