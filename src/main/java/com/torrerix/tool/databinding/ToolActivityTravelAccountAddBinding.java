/*
 * Binds the travel account add layout to five typed views under a ConstraintLayout root. inflate
 * creates the tree from R.layout.tool_activity_travel_account_add and passes it to bind, which
 * finds back, inputMoney, both RecyclerViews and title by id and builds the instance through the
 * private constructor. A missing id makes bind throw rather than return an object with null
 * fields.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityTravelAccountAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView inputMoney;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerInput;

  @NonNull
  public final TextView title;

  private ToolActivityTravelAccountAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView inputMoney, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerInput, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.inputMoney = inputMoney;
    this.recycler = recycler;
    this.recyclerInput = recyclerInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityTravelAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityTravelAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; when attachToParent
    // is true the root is added explicitly and the parent must not be null.
    View root = inflater.inflate(R.layout.tool_activity_travel_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityTravelAccountAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null jumps past the return to the throw with id still
    // holding that view's id, so later views are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.input_money;
      RoundTextView inputMoney = rootView.findViewById(id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_input;
      RecyclerView recyclerInput = rootView.findViewById(id);
      if (recyclerInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; another root type fails here with
      // a ClassCastException even when every child was found.
      return new ToolActivityTravelAccountAddBinding((ConstraintLayout) rootView, back, inputMoney,
          recycler, recyclerInput, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
