/*
 * Gives typed access to the views of the tool_dialog_tip layout: a button-like RoundTextView, a
 * RoundConstraintLayout container, and two text views. Both inflate overloads hand the inflated
 * root to bind. bind checks the four child ids in order and constructs the binding only when all
 * are found. Each field therefore refers to a live child of getRoot.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView btnView;

  @NonNull
  public final RoundConstraintLayout containerLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  private ToolDialogTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnView, @NonNull RoundConstraintLayout containerLayout,
      @NonNull TextView contentView, @NonNull TextView titleView) {
    this.root = rootView;
    this.btnView = btnView;
    this.containerLayout = containerLayout;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogTipBinding bind(@NonNull View rootView) {
    int id;
    // btn, container, content and title are searched in that order. id tracks the current step, so
    // the first failure decides which name is reported. For example, missing content and title
    // gives an exception naming content.
    missingId: {
      id = R.id.btn;
      RoundTextView btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Construction is reached only when all four lookups succeeded; the root must still be a
      // ConstraintLayout for the cast.
      return new ToolDialogTipBinding((ConstraintLayout) rootView, btnView, containerLayout,
          contentView, titleView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, which is
    // appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
