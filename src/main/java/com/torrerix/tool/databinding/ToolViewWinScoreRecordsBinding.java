/*
 * Wraps the tool_view_win_score_records layout: bind looks up its ConstraintLayout root, a
 * RecyclerView and two TextViews once and keeps them in final fields. Both inflate overloads
 * create the tree and finish in bind, so whichever entry point is used, a returned binding has all
 * three views set.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewWinScoreRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this view; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private ToolViewWinScoreRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewWinScoreRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWinScoreRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent when attachToParent is true, so bind gets the
    // layout's own root; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.tool_view_win_score_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWinScoreRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All three lookups succeeded at this point; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ToolViewWinScoreRecordsBinding((ConstraintLayout) rootView, recycler, tip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by its resource name inside a NullPointerException.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
