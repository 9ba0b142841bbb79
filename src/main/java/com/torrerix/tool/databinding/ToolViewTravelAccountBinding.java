/*
 * Holds typed references to the ten child views of the tool_view_travel_account layout, among them
 * a RecyclerView, an AddButtonView, a ConstraintLayout Group and several TextViews. The inflate
 * overloads inflate that layout and delegate to bind, which resolves each child by id in a fixed
 * order. An instance is created only after all ten lookups succeed, so every public field is
 * non-null; the first failing lookup instead ends in an exception carrying that id's resource
 * name.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewTravelAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the exact view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AddButtonView addButton;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageView nullIcon;

  @NonNull
  public final TextView nullText;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The inner RoundConstraintLayout with id top_layout, separate from the ConstraintLayout root
   * held in rootLayout.
   */
  @NonNull
  public final RoundConstraintLayout topLayout;

  @NonNull
  public final TextView totalMoney;

  /**
   * Arguments are positional, so the return in bind must list views in this same order; swapping
   * two TextViews would still compile but bind them to the wrong fields.
   */
  private ToolViewTravelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addButton, @NonNull ImageView delete, @NonNull Group group,
      @NonNull TextView money, @NonNull TextView moneyTv, @NonNull ImageView nullIcon,
      @NonNull TextView nullText, @NonNull RecyclerView recycler,
      @NonNull RoundConstraintLayout topLayout, @NonNull TextView totalMoney) {
    this.rootLayout = rootView;
    this.addButton = addButton;
    this.delete = delete;
    this.group = group;
    this.money = money;
    this.moneyTv = moneyTv;
    this.nullIcon = nullIcon;
    this.nullText = nullText;
    this.recycler = recycler;
    this.topLayout = topLayout;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolViewTravelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewTravelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call; the later addView does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tool_view_travel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewTravelAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With several views missing, the one reported is the earliest in this order, starting at
      // add_bt and ending at total_money.
      id = R.id.add_bt;
      AddButtonView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIcon = rootView.findViewById(id);
      if (nullIcon == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullText = rootView.findViewById(id);
      if (nullText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout's root is not a ConstraintLayout.
      return new ToolViewTravelAccountBinding((ConstraintLayout) rootView, addButton, delete, group,
          money, moneyTv, nullIcon, nullText, recycler, topLayout, totalMoney);
    }
    // Reached only by a break, with id still set to the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringCipher.decryptString result with that resource name.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
