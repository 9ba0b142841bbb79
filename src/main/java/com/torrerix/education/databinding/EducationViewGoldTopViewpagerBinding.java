/*
 * Wraps the inflated education_view_gold_top_viewpager layout, whose root is a LinearLayout, and
 * exposes its single ViewPager2. The inflate overloads create the tree, optionally attach it to a
 * parent, and call bind. bind looks up the pager by id and throws a NullPointerException naming it
 * if it is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Unlike the ConstraintLayout-rooted bindings, this one stores and returns a LinearLayout root, so
 * getRoot callers receive that type.
 */
public final class EducationViewGoldTopViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private EducationViewGoldTopViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldTopViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so root is the layout's own LinearLayout; it is added to parent
   * afterwards only when attachToParent is true.
   */
  @NonNull
  public static EducationViewGoldTopViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_gold_top_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the viewPager id is checked; a root that is not a LinearLayout fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static EducationViewGoldTopViewpagerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new EducationViewGoldTopViewpagerBinding((LinearLayout) rootView, viewPager);
    }
    // getResourceName converts the id to a name of the form package:id/viewPager, which is
    // appended to the StringCipher.decryptString result as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
