/*
 * Binds the tool_dialog_account_books_delete layout: a ConstraintLayout root, two TextViews, a
 * RoundCircleView, a RoundTextView and an ImageView, each held in a final field. Inflation always
 * goes through bind, which resolves the five ids in a fixed order and throws on the first one it
 * cannot find. As a result, every field of a returned instance is non-null.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogAccountBooksDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundCircleView cancelBg;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind after every view has passed its
   * null check.
   */
  private ToolDialogAccountBooksDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull RoundCircleView cancelBg,
      @NonNull RoundTextView certain, @NonNull ImageView close, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelBg = cancelBg;
    this.certain = certain;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogAccountBooksDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogAccountBooksDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params, and attachment happens
    // solely through the addView call below.
    View root = inflater.inflate(R.layout.tool_dialog_account_books_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogAccountBooksDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order: cancel, cancel_bg, certain, close, title. findViewById
      // searches rootView and its descendants, and the assignment's type casts the result.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_bg;
      RoundCircleView cancelBg = rootView.findViewById(id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ToolDialogAccountBooksDeleteBinding((ConstraintLayout) rootView, cancel, cancelBg,
          certain, close, title);
    }
    // If, say, cancel and cancel_bg resolve but certain does not, id is R.id.certain here, and
    // getResourceName turns it into the name appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
