/*
 * Binds the tool_activity_lucky_draw_center layout, whose root is a ConstraintLayout, to typed
 * fields for a back image, a personal button and a recycler. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds the three ids in order and returns the binding once
 * all are present. When one is missing, it throws a NullPointerException that names the first
 * absent id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityLuckyDrawCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * This view is looked up under R.id.personal and cast to RoundTextView, so any other view class
   * under that id makes bind throw a ClassCastException.
   */
  @NonNull
  public final RoundTextView personal;

  @NonNull
  public final RecyclerView recycler;

  private ToolActivityLuckyDrawCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView personal,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.personal = personal;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityLuckyDrawCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityLuckyDrawCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but left unattached, so the returned
    // view is the layout root. It is attached below only when requested, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.tool_activity_lucky_draw_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityLuckyDrawCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id unchanged.
    // For example, if back resolves but personal does not, id equals R.id.personal when the
    // exception is built.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.personal;
      RoundTextView personal = (RoundTextView) rootView.findViewById(id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new ToolActivityLuckyDrawCenterBinding((ConstraintLayout) rootView, backButton,
          personal, recycler);
    }
    // The name is in package:type/entry form and follows the decryptString text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
