/*
 * Binds the education_view_music_theory layout, which holds a RoundTextView, a title and five
 * included sub-layouts. bind finds the two plain views, then finds the root view of each of ver11
 * and ver2 through ver5 and wraps it in its own EducationItemMusicKnowledegeBinding, so callers
 * reach nested views through a second level of fields. Lookups run in a fixed order, and the first
 * absent id is reported by name in a thrown NullPointerException. The inflate overloads only
 * create the tree and hand its root to bind.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewMusicTheoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final TextView title;

  /**
   * Bindings for the included sub-layouts, each built by passing the view found under its id to
   * that class's bind.
   */
  @NonNull
  public final EducationItemMusicKnowledegeBinding ver11;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver2;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver3;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver4;

  @NonNull
  public final EducationItemMusicKnowledegeBinding ver5;

  private EducationViewMusicTheoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container1, @NonNull TextView title,
      @NonNull EducationItemMusicKnowledegeBinding ver11,
      @NonNull EducationItemMusicKnowledegeBinding ver2,
      @NonNull EducationItemMusicKnowledegeBinding ver3,
      @NonNull EducationItemMusicKnowledegeBinding ver4,
      @NonNull EducationItemMusicKnowledegeBinding ver5) {
    this.rootView = rootView;
    this.container1 = container1;
    this.title = title;
    this.ver11 = ver11;
    this.ver2 = ver2;
    this.ver3 = ver3;
    this.ver4 = ver4;
    this.ver5 = ver5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewMusicTheoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewMusicTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; the parent only informs its
    // layout params.
    View root = inflater.inflate(R.layout.education_view_music_theory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewMusicTheoryBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that was not found.
    missingId:
    {
      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ver11;
      // Kept as a plain View; its concrete type is left to the nested bind call that receives it.
      View ver11 = rootView.findViewById(id);
      if (ver11 == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before ver2 is searched, so
      // any exception thrown inside this bind call surfaces ahead of later missing-id checks.
      EducationItemMusicKnowledegeBinding binding_ver11 = EducationItemMusicKnowledegeBinding.bind(ver11);

      id = R.id.ver2;
      View ver2 = rootView.findViewById(id);
      if (ver2 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver2 = EducationItemMusicKnowledegeBinding.bind(ver2);

      id = R.id.ver3;
      View ver3 = rootView.findViewById(id);
      if (ver3 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver3 = EducationItemMusicKnowledegeBinding.bind(ver3);

      id = R.id.ver4;
      View ver4 = rootView.findViewById(id);
      if (ver4 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver4 = EducationItemMusicKnowledegeBinding.bind(ver4);

      id = R.id.ver5;
      View ver5 = rootView.findViewById(id);
      if (ver5 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver5 = EducationItemMusicKnowledegeBinding.bind(ver5);

      // Stores the nested bindings rather than the raw included views; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new EducationViewMusicTheoryBinding((ConstraintLayout) rootView, container1, title,
          binding_ver11, binding_ver2, binding_ver3, binding_ver4, binding_ver5);
    }
    // Covers plain views and included roots alike: a layout lacking ver4 gives a name ending in
    // id/ver4, after ver11 through ver3 have already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
