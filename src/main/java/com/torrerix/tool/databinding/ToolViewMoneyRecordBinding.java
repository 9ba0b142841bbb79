/*
 * Binds the tool_view_money_record layout's seven child views to typed fields. The inflate
 * overloads create the tree and pass it to bind, which finds each child by id in a fixed order and
 * throws, naming the first one missing. Bind also works on a tree inflated elsewhere. The root is
 * cast to ConstraintLayout, and the binding holds only the views.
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

public final class ToolViewMoneyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final RecyclerView dateRecycler;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ToolViewMoneyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView add,
      @NonNull RoundConstraintLayout container, @NonNull RoundTextView date,
      @NonNull RecyclerView dateRecycler, @NonNull ImageView img, @NonNull TextView money,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.add = add;
    this.container = container;
    this.date = date;
    this.dateRecycler = dateRecycler;
    this.img = img;
    this.money = money;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root only; attachToRoot false leaves the root
    // unattached, and the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.tool_view_money_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewMoneyRecordBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to its lookup. For example, id is
    // R.id.img when add, container, date and dateRecycler were found but img was not.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateRecycler;
      RecyclerView dateRecycler = rootView.findViewById(id);
      if (dateRecycler == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ToolViewMoneyRecordBinding((ConstraintLayout) rootView, add, container, date,
          dateRecycler, img, money, recycler);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to what
    // StringCipher.decryptString returns to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
		.concat(missingId));
  }
}
