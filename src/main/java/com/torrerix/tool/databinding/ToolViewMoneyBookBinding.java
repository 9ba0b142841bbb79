/*
 * Binds the views of the tool_view_money_book layout to typed fields, so callers can reach its
 * fourteen child views without repeated lookups. Either inflate overload builds the view tree from
 * that layout and hands it to bind. Bind looks up each required child by id and throws if any is
 * absent, and it can also be called directly on a tree inflated elsewhere. The root must be a
 * ConstraintLayout, and once built the binding holds only the view references.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewMoneyBookBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type relies on the cast
   * made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final RecyclerView dateRecycler;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView month;

  @NonNull
  public final RoundTextView receive;

  @NonNull
  public final TextView receiveAmount;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView send;

  @NonNull
  public final TextView sendAmount;

  @NonNull
  public final TextView year;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private ToolViewMoneyBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ConstraintLayout container1, @NonNull RoundConstraintLayout container2,
      @NonNull RecyclerView dateRecycler, @NonNull ImageView emp, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull TextView month, @NonNull RoundTextView receive,
      @NonNull TextView receiveAmount, @NonNull RecyclerView recycler, @NonNull RoundTextView send,
      @NonNull TextView sendAmount, @NonNull TextView year) {
    this.rootView = rootView;
    this.add = add;
    this.container1 = container1;
    this.container2 = container2;
    this.dateRecycler = dateRecycler;
    this.emp = emp;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.month = month;
    this.receive = receive;
    this.receiveAmount = receiveAmount;
    this.recycler = recycler;
    this.send = send;
    this.sendAmount = sendAmount;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewMoneyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams for the root, and false keeps the
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewMoneyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it.
    // attachToRoot stays false, and attaching, when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.tool_view_money_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewMoneyBookBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the error can name that view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only the first missing view is
      // reported. If add is found but container1 is not, id is R.id.container1 when the block is
      // left.
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.container1;
      ConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.dateRecycler;
      RecyclerView dateRecycler = rootView.findViewById(id);
      if (dateRecycler == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.receive;
      RoundTextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receiveAmount;
      TextView receiveAmount = rootView.findViewById(id);
      if (receiveAmount == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.send;
      RoundTextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendAmount;
      TextView sendAmount = rootView.findViewById(id);
      if (sendAmount == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root of the bound tree is not a ConstraintLayout.
      return new ToolViewMoneyBookBinding((ConstraintLayout) rootView, add, container1, container2,
          dateRecycler, emp, icon1, icon2, month, receive, receiveAmount, recycler, send,
          sendAmount, year);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string StringCipher.decryptString returns, followed by that resource
    // name.
    throw new NullPointerException(StringCipher.decryptString("")
		.concat(missingId));
  }
}
