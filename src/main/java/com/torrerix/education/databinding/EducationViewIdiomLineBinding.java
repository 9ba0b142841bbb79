/*
 * Collects the line and both recycler views of the education_view_idiom_line layout into one
 * object. Both inflate overloads build the tree and pass its root to bind. bind looks up the three
 * ids in order and builds the binding only if all three are found; otherwise it throws for the
 * first one missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.torrerix.education.view.LineView;

import unnamed.StringCipher;

public final class EducationViewIdiomLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineView line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  /**
   * Private, so bind is the only way to get an instance, and bind supplies only views it has
   * checked for null.
   */
  private EducationViewIdiomLineBinding(@NonNull ConstraintLayout rootView, @NonNull LineView line,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2) {
    this.rootView = rootView;
    this.line = line;
    this.recycler = recycler;
    this.recycler2 = recycler2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, so the call returns the layout root, then attaches it by hand
    // below when asked.
    View root = inflater.inflate(R.layout.education_view_idiom_line, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomLineBinding bind(@NonNull View rootView) {
    // After a break out of the block, this holds the id of the lookup that failed.
    int id;
    // The first null lookup breaks out of this block; if both recyclers were absent, only recycler
    // would be reported.
    missingId: {
      id = R.id.line;
      LineView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout.
      return new EducationViewIdiomLineBinding((ConstraintLayout) rootView, line, recycler,
          recycler2);
    }
    // Turns the failing id into its package:type/entry name for the exception message that
    // follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringCipher.decryptString("")).concat(missingId));
  }
}
