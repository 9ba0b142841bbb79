/*
 * Binds the views of the activity_walk_easily_drink layout to typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads lead to bind. bind looks up each required
 * id under the given root in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first id it failed to find. Instances do not change after
 * construction, and getRoot hands back the same root that bind received.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ActivityWalkEasilyDrinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView up;

  @NonNull
  public final ImageView walkActBack;

  @NonNull
  public final RoundTextView walkActContainer;

  @NonNull
  public final RoundTextView walkActContainer2;

  @NonNull
  public final TextView walkActTitle;

  @NonNull
  public final TextView walkDrinkHave;

  @NonNull
  public final LinearLayout week;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityWalkEasilyDrinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView date, @NonNull RecyclerView recycler, @NonNull ImageView up,
      @NonNull ImageView walkActBack, @NonNull RoundTextView walkActContainer,
      @NonNull RoundTextView walkActContainer2, @NonNull TextView walkActTitle,
      @NonNull TextView walkDrinkHave, @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.recycler = recycler;
    this.up = up;
    this.walkActBack = walkActBack;
    this.walkActContainer = walkActContainer;
    this.walkActContainer2 = walkActContainer2;
    this.walkActTitle = walkActTitle;
    this.walkDrinkHave = walkDrinkHave;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkEasilyDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkEasilyDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params generated from it, but always passes false for
    // attach so the add happens below only when asked; with attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_walk_easily_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkEasilyDrinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup below ends in a break on null, so a layout variant lacking any of these ids
    // fails here rather than yielding a binding with a null field.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.walk_act_back;
      ImageView walkActBack = rootView.findViewById(id);
      if (walkActBack == null) {
        break missingId;
      }

      id = R.id.walk_act_container;
      RoundTextView walkActContainer = rootView.findViewById(id);
      if (walkActContainer == null) {
        break missingId;
      }

      id = R.id.walk_act_container2;
      RoundTextView walkActContainer2 = rootView.findViewById(id);
      if (walkActContainer2 == null) {
        break missingId;
      }

      id = R.id.walk_act_title;
      TextView walkActTitle = rootView.findViewById(id);
      if (walkActTitle == null) {
        break missingId;
      }

      id = R.id.walk_drink_have;
      TextView walkDrinkHave = rootView.findViewById(id);
      if (walkDrinkHave == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      return new ActivityWalkEasilyDrinkBinding((ConstraintLayout) rootView, back, date, recycler,
          up, walkActBack, walkActContainer, walkActContainer2, walkActTitle, walkDrinkHave, week);
    }
    // Reached only through a break, so id still holds the failing lookup: if back and date are
    // found but recycler is not, id equals R.id.recycler and its full resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
