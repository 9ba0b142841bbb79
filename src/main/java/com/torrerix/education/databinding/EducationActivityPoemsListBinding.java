/*
 * Binds the education_activity_poems_list layout to three views: an ImageView, a RecyclerView and
 * a TextView. inflate creates the tree and passes it to bind. bind looks each id up under the root
 * and builds the binding only when all three are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.torrerix.education.databinding;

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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPoemsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPoems;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after ivBack, rvPoems and tvTitle were all found, so none of the fields
   * is null.
   */
  private EducationActivityPoemsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvPoems, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.rvPoems = rvPoems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityPoemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPoemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false. parent, when
    // present, still supplies layout params.
    View root = inflater.inflate(R.layout.education_activity_poems_list, parent, false);
    // parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemsListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // ivBack is checked first, then rvPoems, then tvTitle. On a break, id holds whichever lookup
    // returned null.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvPoems;
      RecyclerView rvPoems = rootView.findViewById(id);
      if (rvPoems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with any other top-level view type fails
      // with ClassCastException.
      return new EducationActivityPoemsListBinding((ConstraintLayout) rootView, ivBack, rvPoems,
          tvTitle);
    }
    // Resolves the failing id to its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
