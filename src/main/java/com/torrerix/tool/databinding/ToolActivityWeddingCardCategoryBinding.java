/*
 * Wraps the tool_activity_wedding_card_category layout, exposing a back image, an empty-state
 * TextView, a RecyclerView and a title text. The root is also exposed a second time as mainLayout.
 * The inflate methods inflate and then hand off to bind. bind looks up the four child ids in order
 * and throws at the first missing one. mainLayout never needs a lookup.
 */
package com.torrerix.tool.databinding;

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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityWeddingCardCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView emptyView;

  /**
   * Refers to the same ConstraintLayout object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleText;

  private ToolActivityWeddingCardCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView emptyView,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityWeddingCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityWeddingCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always sees the layout root. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tool_activity_wedding_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityWeddingCardCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the first missing id in the order back,
    // emptyView, recycleView, title.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The root view itself is the "main" layout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // mainLayout was taken from rootView without changing id, so it can neither reach the throw
      // nor be named in its message. The cast only fails, with ClassCastException, if the root is
      // not a ConstraintLayout.
      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolActivityWeddingCardCategoryBinding((ConstraintLayout) rootView, backButton,
          emptyView, mainLayout, recycleView, titleText);
    }
    // The exception message ends with the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
