/*
 * Gives typed access to the views of the tool_activity_create_happy_history layout: back and emp
 * image views, a RecyclerView and a title text view. inflate builds the layout and passes it to
 * bind, which finds each view by id and creates the binding only when all four exist. A layout
 * missing any of them fails in bind with an exception that names the first absent id.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityCreateHappyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming that back, emp, recycler and title are non-null.
   */
  private ToolActivityCreateHappyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView emp, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.root = rootView;
    this.back = back;
    this.emp = emp;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityCreateHappyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityCreateHappyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next statement when
    // requested, and parent must be non-null then.
    View root = inflater.inflate(R.layout.tool_activity_create_happy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityCreateHappyHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this block past the return, with id still set to the failing
    // view. For example, a missing recycler leaves id at R.id.recycler after back and emp passed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ToolActivityCreateHappyHistoryBinding((ConstraintLayout) rootView, back, emp,
          recycler, title);
    }
    // Maps the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from StringCipher.decryptString, and the missing view's name follows it.
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
