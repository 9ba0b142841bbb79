/*
 * Binds the thirteen child views of the tool_view_open_happy_red layout to final fields: two
 * ConstraintLayout containers, two RecyclerViews, two plain TextViews and seven RoundTextViews.
 * The inflate overloads create the layout and pass its root to bind. bind tries each id in the
 * order the fields are declared and returns a binding only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first id that could not be found.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewOpenHappyRedBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type depends on the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the calendar binding, where container2 is a RoundTextView, both containers here are
   * plain ConstraintLayouts, so the matching XML elements must be that class or one of its
   * subclasses.
   */
  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final TextView flip;

  @NonNull
  public final RecyclerView flipRecycler;

  @NonNull
  public final RoundTextView flipView;

  @NonNull
  public final TextView mall;

  @NonNull
  public final RecyclerView mallRecycler;

  @NonNull
  public final RoundTextView mallView;

  @NonNull
  public final RoundTextView typeText1;

  @NonNull
  public final RoundTextView typeText2;

  @NonNull
  public final RoundTextView typeText3;

  @NonNull
  public final RoundTextView typeText4;

  @NonNull
  public final RoundTextView typeText5;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private ToolViewOpenHappyRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container1, @NonNull ConstraintLayout container2,
      @NonNull TextView flip, @NonNull RecyclerView flipRecycler, @NonNull RoundTextView flipView,
      @NonNull TextView mall, @NonNull RecyclerView mallRecycler, @NonNull RoundTextView mallView,
      @NonNull RoundTextView typeText1, @NonNull RoundTextView typeText2,
      @NonNull RoundTextView typeText3, @NonNull RoundTextView typeText4,
      @NonNull RoundTextView typeText5) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.flip = flip;
    this.flipRecycler = flipRecycler;
    this.flipView = flipView;
    this.mall = mall;
    this.mallRecycler = mallRecycler;
    this.mallView = mallView;
    this.typeText1 = typeText1;
    this.typeText2 = typeText2;
    this.typeText3 = typeText3;
    this.typeText4 = typeText4;
    this.typeText5 = typeText5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewOpenHappyRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewOpenHappyRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds LayoutParams from it without attaching; attaching happens
    // below only if requested.
    View root = inflater.inflate(R.layout.tool_view_open_happy_red, parent, false);
    // addView is called on parent, so parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewOpenHappyRedBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was missing.
    int id;
    // Leaving this block by break bypasses the return and reaches the exception.
    missingId: {
      id = R.id.container1;
      ConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      ConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.flip;
      TextView flip = rootView.findViewById(id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.flipRecycler;
      RecyclerView flipRecycler = rootView.findViewById(id);
      if (flipRecycler == null) {
        break missingId;
      }

      id = R.id.flipView;
      RoundTextView flipView = rootView.findViewById(id);
      if (flipView == null) {
        break missingId;
      }

      id = R.id.mall;
      TextView mall = rootView.findViewById(id);
      if (mall == null) {
        break missingId;
      }

      id = R.id.mallRecycler;
      RecyclerView mallRecycler = rootView.findViewById(id);
      if (mallRecycler == null) {
        break missingId;
      }

      id = R.id.mallView;
      RoundTextView mallView = rootView.findViewById(id);
      if (mallView == null) {
        break missingId;
      }

      // The five typeText views are found one after another from typeText1 to typeText5; if
      // several are missing, only the first one in that order is reported.
      id = R.id.typeText1;
      RoundTextView typeText1 = rootView.findViewById(id);
      if (typeText1 == null) {
        break missingId;
      }

      id = R.id.typeText2;
      RoundTextView typeText2 = rootView.findViewById(id);
      if (typeText2 == null) {
        break missingId;
      }

      id = R.id.typeText3;
      RoundTextView typeText3 = rootView.findViewById(id);
      if (typeText3 == null) {
        break missingId;
      }

      id = R.id.typeText4;
      RoundTextView typeText4 = rootView.findViewById(id);
      if (typeText4 == null) {
        break missingId;
      }

      id = R.id.typeText5;
      RoundTextView typeText5 = rootView.findViewById(id);
      if (typeText5 == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast of the root throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ToolViewOpenHappyRedBinding((ConstraintLayout) rootView, container1, container2,
          flip, flipRecycler, flipView, mall, mallRecycler, mallView, typeText1, typeText2,
          typeText3, typeText4, typeText5);
    }
    // Reports the first view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name of the missing id. For example, a layout without flipView
    // fails after container1, container2, flip and flipRecycler are found, and the name ends in
    // id/flipView.
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
