/*
 * Connects the earn, wish and goal layout to typed references for its eight child views. Both
 * inflate overloads end in bind, which can also be called directly on a view tree that has already
 * been inflated. bind resolves the views one by one and builds the binding only when every lookup
 * returns a view. Otherwise it throws and names the first view it could not find.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivitySaveMoneyCanEarnAndWishAndGoalBinding implements ViewBinding {
  /**
   * Returned by getRoot; no other code in the class reads it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundCircleView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundConstraintLayout show;

  @NonNull
  public final TextView title;

  /**
   * Callers cannot build an instance with null views, because bind is the only code that calls
   * this constructor.
   */
  private ToolActivitySaveMoneyCanEarnAndWishAndGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull RoundCircleView container1,
      @NonNull RoundTextView container2, @NonNull ImageView emp, @NonNull RecyclerView recycler,
      @NonNull RoundConstraintLayout show, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.container1 = container1;
    this.container2 = container2;
    this.emp = emp;
    this.recycler = recycler;
    this.show = show;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivitySaveMoneyCanEarnAndWishAndGoalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params come only from the layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivitySaveMoneyCanEarnAndWishAndGoalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.tool_activity_save_money_can_earn_and_wish_and_goal, parent, false);
    // parent must not be null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivitySaveMoneyCanEarnAndWishAndGoalBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id names it in the exception.
    int id;
    // The order is add, back, container1, container2, emp, recycler, show, title. For example, if
    // only show is absent, the first five lookups succeed and then the block exits.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundCircleView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.show;
      RoundConstraintLayout show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all eight views are non-null. A layout root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new ToolActivitySaveMoneyCanEarnAndWishAndGoalBinding((ConstraintLayout) rootView, add,
          back, container1, container2, emp, recycler, show, title);
    }
    // id still holds the id of the lookup that returned null, and getResourceName expands it to
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The decrypted prefix is prepended to that name, and the failure is reported as a
    // NullPointerException.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
