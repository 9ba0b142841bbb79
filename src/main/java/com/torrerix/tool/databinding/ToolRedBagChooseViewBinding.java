/*
 * Binds the views of the tool_red_bag_choose_view layout to typed fields: a RoundTextView, two
 * ImageViews and a ViewPager2 under a ConstraintLayout root. Both inflate overloads lead into
 * bind, which resolves each child by id and only then builds the holder through the private
 * constructor. Callers read the public final fields and getRoot after a single inflate or bind
 * call, and instances share no state.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolRedBagChooseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ViewPager2 viewPager;

  private ToolRedBagChooseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btn = btn;
    this.img1 = img1;
    this.img2 = img2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolRedBagChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolRedBagChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // left false and done by addView instead, so the returned root is always the inflated layout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.tool_red_bag_choose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolRedBagChooseViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      // The field is named viewPager but is looked up under R.id.viewPager22, so renaming that
      // layout id means changing this line.
      id = R.id.viewPager22;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all four children are found.
      return new ToolRedBagChooseViewBinding((ConstraintLayout) rootView, btn, img1, img2,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
