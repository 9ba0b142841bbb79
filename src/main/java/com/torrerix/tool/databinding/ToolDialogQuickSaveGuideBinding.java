/*
 * Binds the two children of the tool_dialog_quick_save_guide layout, a content view and a title,
 * to final fields. inflate produces the root view and hands it to bind. bind finds both children
 * by id and throws a NullPointerException naming the first one it cannot find.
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

public final class ToolDialogQuickSaveGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView content;

  @NonNull
  public final TextView title;

  private ToolDialogQuickSaveGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogQuickSaveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized from parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogQuickSaveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The explicit addView below does it instead, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_dialog_quick_save_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogQuickSaveGuideBinding bind(@NonNull View rootView) {
    int id;
    // content is checked before title. If both are missing, the error names content.
    missingId: {
      id = R.id.content;
      RoundTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolDialogQuickSaveGuideBinding((ConstraintLayout) rootView, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package:type/entry name of the id that failed.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
