/*
 * Provides typed fields for the tool_view_happiness_words layout: a LinearLayout, two ImageViews,
 * an EditText named search and a title. bind resolves them by id in a fixed order. It returns a
 * binding only when every view exists, and it casts the root to ConstraintLayout. inflate creates
 * the tree and delegates to bind.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewHappinessWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView nullIv;

  /**
   * Typed as EditText, so the view with id search must be an EditText or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView title;

  private ToolViewHappinessWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull ImageView nullIv, @NonNull EditText search,
      @NonNull ImageView searchIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.nullIv = nullIv;
    this.search = search;
    this.searchIv = searchIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewHappinessWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewHappinessWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params from it without the inflater attaching
    // it.
    View root = inflater.inflate(R.layout.tool_view_happiness_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewHappinessWordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // When a view is missing, control jumps past the return with id set to that view's id, for
    // example R.id.search_iv when the first three views are found.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ToolViewHappinessWordsBinding((ConstraintLayout) rootView, layout, nullIv, search,
          searchIv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
