/*
 * Binds the views of the tool_item_account_books_item layout to typed, final fields, with a
 * RoundConstraintLayout as the root. Both inflate overloads inflate that layout and pass the
 * result to bind. bind looks up eleven child views by id and stops with an exception naming the
 * first one that is absent. The constructor is private, so every instance comes from bind with all
 * fields set.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemAccountBooksItemBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as RoundConstraintLayout rather than a plain
   * View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final View view;

  /**
   * Private, so the only caller is bind, which has already checked every argument against null.
   */
  private ToolItemAccountBooksItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivDate, @NonNull ImageView ivGo, @NonNull ImageView ivMoney,
      @NonNull ImageView ivName, @NonNull ImageView ivRelation, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTip, @NonNull TextView tvName,
      @NonNull TextView tvRelation, @NonNull View view) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivGo = ivGo;
    this.ivMoney = ivMoney;
    this.ivName = ivName;
    this.ivRelation = ivRelation;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.view = view;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemAccountBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemAccountBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so parent only supplies layout
    // params here. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.tool_item_account_books_item, parent, false);
    // If the flag is true and parent is null, addView throws NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemAccountBooksItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block, skipping the
    // constructor. For example, if ivMoney is absent, ivDate and ivGo were found, id equals
    // R.id.ivMoney, and control falls through to the exception below.
    missingId: {
      id = R.id.ivDate;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = rootView.findViewById(id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivRelation;
      ImageView ivRelation = rootView.findViewById(id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyTip;
      TextView tvMoneyTip = rootView.findViewById(id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RoundConstraintLayout.
      return new ToolItemAccountBooksItemBinding((RoundConstraintLayout) rootView, ivDate, ivGo,
          ivMoney, ivName, ivRelation, tvDate, tvMoney, tvMoneyTip, tvName, tvRelation, view);
    }
    // Turns the failing id into its resource name, which is appended to the exception message so
    // the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
