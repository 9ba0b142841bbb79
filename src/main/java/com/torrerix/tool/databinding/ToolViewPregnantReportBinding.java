/*
 * Binds the tool_view_pregnant_report layout, holding its ConstraintLayout root and four children:
 * a RoundTextView, an ImageView, a RecyclerView and a TextView. inflate builds the detached view
 * tree and may add it to a parent before calling bind. bind checks each child in order and throws
 * on the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewPregnantReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Private, so construction goes through bind, which guarantees every argument is non-null.
   */
  private ToolViewPregnantReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView edit, @NonNull ImageView emp, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.edit = edit;
    this.emp = emp;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewPregnantReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewPregnantReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added to parent
    // explicitly, which throws if parent is null.
    View root = inflater.inflate(R.layout.tool_view_pregnant_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewPregnantReportBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // For example, with edit and emp present but recycler missing, the third lookup breaks out
    // with id equal to R.id.recycler, and title is never looked up.
    missingId: {
      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ToolViewPregnantReportBinding((ConstraintLayout) rootView, edit, emp, recycler,
          title);
    }
    // Builds the message by appending the missing id's resource name to the value from
    // StringCipher.decryptString.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
