/*
 * Gives typed access to the four views of the tool_view_account_books layout: a
 * RoundConstraintLayout, two RoundTextView views and a ViewPager2. Both inflate methods inflate
 * that layout and pass its root to bind. bind looks up each view by id in field order and builds
 * the binding only when all four are present. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

public final class ToolViewAccountBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout changeLayout;

  @NonNull
  public final RoundTextView give;

  @NonNull
  public final RoundTextView receive;

  /**
   * bind gives the ViewPager2 no adapter, so the caller must set one before any page can be shown.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ToolViewAccountBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout changeLayout, @NonNull RoundTextView give,
      @NonNull RoundTextView receive, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.changeLayout = changeLayout;
    this.give = give;
    this.receive = receive;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewAccountBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewAccountBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root itself; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.tool_view_account_books, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewAccountBooksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is change_layout while the field is changeLayout, so the missing-view message
      // reports change_layout.
      id = R.id.change_layout;
      RoundConstraintLayout changeLayout = rootView.findViewById(id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.give;
      RoundTextView give = rootView.findViewById(id);
      if (give == null) {
        break missingId;
      }

      id = R.id.receive;
      RoundTextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout.
      return new ToolViewAccountBooksBinding((ConstraintLayout) rootView, changeLayout, give,
          receive, viewpager);
    }
    // id holds the failed lookup. For example, if give was found but receive was not, this is
    // R.id.receive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
