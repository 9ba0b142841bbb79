/*
 * Binds the red-bag memory layout: a ConstraintLayout root with three RoundTextView children, two
 * ImageView children and two RecyclerView children, exposed as final public fields. Instances come
 * only from the static inflate overloads or from bind, since the constructor is private. inflate
 * produces the view tree and hands it to bind, which performs all eight lookups once, so callers
 * read fields instead of calling findViewById repeatedly.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewRedBagMemoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RoundTextView redWall;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RoundTextView timeFlow;

  private ToolViewRedBagMemoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundTextView container1, @NonNull ImageView emp,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull RoundTextView redWall, @NonNull ImageView search, @NonNull RoundTextView timeFlow) {
    this.rootView = rootView;
    this.add = add;
    this.container1 = container1;
    this.emp = emp;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.redWall = redWall;
    this.search = search;
    this.timeFlow = timeFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedBagMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedBagMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_red_bag_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewRedBagMemoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order add, container1, emp, recycler1, recycler2, redWall, search,
      // timeFlow. The first null ends the search, so later children are never checked once one is
      // missing.
      id = R.id.add;
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another class makes the cast throw ClassCastException rather than take the missing-id
      // path.
      RoundTextView add = (RoundTextView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = (RoundTextView) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = (ImageView) rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = (RecyclerView) rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = (RecyclerView) rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.redWall;
      RoundTextView redWall = (RoundTextView) rootView.findViewById(id);
      if (redWall == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.timeFlow;
      RoundTextView timeFlow = (RoundTextView) rootView.findViewById(id);
      if (timeFlow == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; passing any other
      // root view to bind throws ClassCastException here, after all children were found.
      return new ToolViewRedBagMemoryBinding((ConstraintLayout) rootView, add, container1, emp,
          recycler1, recycler2, redWall, search, timeFlow);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which is
    // appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
