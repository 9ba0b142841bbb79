/*
 * Holds typed references to the nine child views of the tool_view_posters layout and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it, then pass
 * the root to bind. bind looks up every child by id in a fixed order and builds the object only
 * when all nine lookups succeed. Once an instance exists, every public field is non-null and lies
 * in the tree returned by getRoot.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.youth.banner.Banner;

import unnamed.StringCipher;

public final class ToolViewPostersBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot, the view a caller adds to a parent or window.
   * The public fields are the views findViewById found from this root downward.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView baby;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundCircleView bg1;

  @NonNull
  public final RoundCircleView bg2;

  @NonNull
  public final RoundCircleView bg3;

  @NonNull
  public final RoundCircleView bg4;

  @NonNull
  public final RoundTextView home;

  @NonNull
  public final RoundTextView school;

  @NonNull
  public final RoundTextView welcome;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup. The
   * constructor stores its arguments without checking them.
   */
  private ToolViewPostersBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView baby,
      @NonNull Banner banner, @NonNull RoundCircleView bg1, @NonNull RoundCircleView bg2,
      @NonNull RoundCircleView bg3, @NonNull RoundCircleView bg4, @NonNull RoundTextView home,
      @NonNull RoundTextView school, @NonNull RoundTextView welcome) {
    this.rootView = rootView;
    this.baby = baby;
    this.banner = banner;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.home = home;
    this.school = school;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewPostersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives the inflated root no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewPostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned View as the
    // layout root while the parent still supplies layout params. Passing attachToParent true with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.tool_view_posters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewPostersBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup leaves the labelled block early, skipping the constructor call. For
    // example, if baby and banner are found but bg1 is not, the break happens with id equal to
    // R.id.bg1, the remaining six lookups never run, and the error names bg1.
    missingId: {
      id = R.id.baby;
      // findViewById is generic, so the assignment casts the result; a view with this id of
      // another class throws ClassCastException here rather than returning null.
      RoundTextView baby = rootView.findViewById(id);
      if (baby == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg1;
      RoundCircleView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      RoundCircleView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      RoundCircleView bg3 = rootView.findViewById(id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      RoundCircleView bg4 = rootView.findViewById(id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.home;
      RoundTextView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.school;
      RoundTextView school = rootView.findViewById(id);
      if (school == null) {
        break missingId;
      }

      id = R.id.welcome;
      RoundTextView welcome = rootView.findViewById(id);
      if (welcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a ConstraintLayout, so
      // bind suits only this layout's root.
      return new ToolViewPostersBinding((ConstraintLayout) rootView, baby, banner, bg1, bg2, bg3,
          bg4, home, school, welcome);
    }
    // Reached only through a break. The resource name of the failing id is appended to the value
    // from StringCipher.decryptString to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
