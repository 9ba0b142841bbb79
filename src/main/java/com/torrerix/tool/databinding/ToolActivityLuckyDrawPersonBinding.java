/*
 * Maps the tool_activity_lucky_draw_person layout, whose root is a ConstraintLayout, to typed
 * fields for its back image, empty image, recycler and title. The inflate overloads build the view
 * tree and delegate to bind. bind resolves the four ids in a set order and constructs the binding
 * only if every one is found. The first missing id aborts with a NullPointerException whose
 * message holds that id's resource name.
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

public final class ToolActivityLuckyDrawPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * emptyView is read from R.id.emp, not from an id called emptyView, so renaming the view in the
   * layout means updating the lookup in bind.
   */
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private ToolActivityLuckyDrawPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView emptyView, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityLuckyDrawPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityLuckyDrawPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout root while still applying
    // the parent's layout params. Requesting attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tool_activity_lucky_draw_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityLuckyDrawPersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go back, emp, recycler, title, and the first null result breaks out with id still
    // set. For example, if both recycler and title are missing, only R.id.recycler is reported.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyView = (ImageView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolActivityLuckyDrawPersonBinding((ConstraintLayout) rootView, backButton,
          emptyView, recycler, title);
    }
    // The exception message is the decryptString result followed by the package:type/entry name of
    // the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
