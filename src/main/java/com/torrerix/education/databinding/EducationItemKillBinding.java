/*
 * Binds the education_item_kill layout, rooted at a ConstraintLayout, to a holder for three
 * required children: two RoundTextViews under container and del, and a SlideLayout from the
 * com.d.lib.slidelayout library. Both inflate overloads end in bind. bind finds the views in the
 * order container, del, slideLayout and throws on the first that is absent. getRoot returns the
 * root that bind was given.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemKillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final SlideLayout slideLayout;

  private EducationItemKillBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView del,
      @NonNull SlideLayout slideLayout) {
    this.rootView = rootView;
    this.container = container;
    this.del = del;
    this.slideLayout = slideLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemKillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in source order, so if both del and slideLayout are missing, the exception names
    // del. Reordering these steps changes which name is reported, not whether the call fails.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only place an instance is created, and it
      // is reached only after all three lookups succeed.
      return new EducationItemKillBinding((ConstraintLayout) rootView, container, del, slideLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
