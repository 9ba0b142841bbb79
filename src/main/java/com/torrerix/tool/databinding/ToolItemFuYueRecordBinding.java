/*
 * Holds typed references to the views of the tool_item_fu_yue_record layout, so callers reach its
 * seven child views without doing their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind resolves each child by id and wraps them, with the root, in one
 * binding whose fields are all final. bind can also be called directly on a tree inflated
 * elsewhere. A missing child stops binding with a NullPointerException naming that id, so a layout
 * edit that drops or renames a view fails here rather than at first use.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemFuYueRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView days;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final TextView recordTitle;

  private ToolItemFuYueRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView days,
      @NonNull RoundTextView del, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull TextView recordDate, @NonNull TextView recordTitle) {
    this.root = rootView;
    this.container = container;
    this.days = days;
    this.del = del;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.recordDate = recordDate;
    this.recordTitle = recordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemFuYueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemFuYueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is false so
    // inflate returns the new root rather than the parent; attaching is then done by hand, and
    // with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tool_item_fu_yue_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemFuYueRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on break, it holds the first id not found; ids after
    // it are not checked.
    missingId: {
      id = R.id.container1;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.recordDate;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.recordTitle;
      TextView recordTitle = rootView.findViewById(id);
      if (recordTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is
      // another type.
      return new ToolItemFuYueRecordBinding((ConstraintLayout) rootView, container, days, del,
          icon2, icon3, recordDate, recordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
