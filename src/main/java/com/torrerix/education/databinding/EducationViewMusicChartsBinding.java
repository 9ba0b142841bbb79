/*
 * Binds the education_view_music_charts layout: inflate builds the view tree and passes its root
 * to bind, which looks up container, recycler and title in that order and either returns a holder
 * with typed references or throws naming the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewMusicChartsBinding implements ViewBinding {
  /**
   * Kept as the ConstraintLayout that bind cast the given view to; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private EducationViewMusicChartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewMusicChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewMusicChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself; the parent still
    // supplies layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.education_view_music_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewMusicChartsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the code after the block can report which view
    // was missing.
    int id;
    // Leaves the block with the id of the first view that was not found.
    missingId:
    {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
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

      // Only reached after all three lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new EducationViewMusicChartsBinding((ConstraintLayout) rootView, container, recycler,
          title);
    }
    // Converts the failing id to its resource name so the thrown message identifies the view; a
    // layout without title gives a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
