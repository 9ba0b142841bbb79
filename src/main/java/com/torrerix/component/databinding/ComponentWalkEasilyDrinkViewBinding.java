/*
 * Binds the component_walk_easily_drink_view layout to typed fields. Under a ConstraintLayout root
 * there are two RoundTextViews, two TextViews and a RecyclerView. The inflate overloads inflate
 * the layout, attach it if asked, and pass the root to bind. bind resolves the five ids in
 * declaration order and throws a NullPointerException naming the first missing one, so callers
 * receive either a fully populated binding or an exception.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentWalkEasilyDrinkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView drinkChangePlan;

  @NonNull
  public final RoundTextView drinkContainer;

  @NonNull
  public final TextView drinkHave;

  @NonNull
  public final TextView drinkHistory;

  @NonNull
  public final RecyclerView drinkRecycler;

  private ComponentWalkEasilyDrinkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView drinkChangePlan, @NonNull RoundTextView drinkContainer,
      @NonNull TextView drinkHave, @NonNull TextView drinkHistory,
      @NonNull RecyclerView drinkRecycler) {
    this.rootView = rootView;
    this.drinkChangePlan = drinkChangePlan;
    this.drinkContainer = drinkContainer;
    this.drinkHave = drinkHave;
    this.drinkHistory = drinkHistory;
    this.drinkRecycler = drinkRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens next, and that step throws a
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.component_walk_easily_drink_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run drinkChangePlan, drinkContainer, drinkHave, drinkHistory, drinkRecycler. The
    // first one found missing decides which id the exception reports.
    missingId: {
      id = R.id.drink_changePlan;
      // findViewById's result is cast to the target type on assignment. A view with this id but of
      // another class throws ClassCastException, not the missing-id exception.
      RoundTextView drinkChangePlan = rootView.findViewById(id);
      if (drinkChangePlan == null) {
        break missingId;
      }

      id = R.id.drink_container;
      RoundTextView drinkContainer = rootView.findViewById(id);
      if (drinkContainer == null) {
        break missingId;
      }

      id = R.id.drink_have;
      TextView drinkHave = rootView.findViewById(id);
      if (drinkHave == null) {
        break missingId;
      }

      id = R.id.drink_history;
      TextView drinkHistory = rootView.findViewById(id);
      if (drinkHistory == null) {
        break missingId;
      }

      id = R.id.drink_recycler;
      // The RecyclerView is only located here; no adapter or layout manager is set, so the caller
      // must configure it.
      RecyclerView drinkRecycler = rootView.findViewById(id);
      if (drinkRecycler == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout and throws ClassCastException if the layout's
      // root is of another type.
      return new ComponentWalkEasilyDrinkViewBinding((ConstraintLayout) rootView, drinkChangePlan,
          drinkContainer, drinkHave, drinkHistory, drinkRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
