/*
 * Holds a typed reference to every view in the tool_activity_books_money_add_edit layout that has
 * one of the ids listed in bind, so callers use fields instead of repeated lookups. A caller
 * either inflates the layout through an inflate method, which passes the new view to bind, or
 * hands an already inflated view straight to bind. bind looks up twenty-four ids in a fixed order
 * and builds an instance only when every one is found. If any id is missing, it throws a
 * NullPointerException naming that id. Every field is final and set once in the private
 * constructor, so an instance never changes after bind returns.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivityBooksMoneyAddEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view given to bind, which casts it to
   * ConstraintLayout, so a layout with a different top-level type fails with a ClassCastException
   * only after all twenty-four lookups succeed.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout dateContainer;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edRelation;

  /**
   * Typed as RoundEditText, unlike the three plain EditText inputs, because bind looks this id up
   * with that class.
   */
  @NonNull
  public final RoundEditText edRemark;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final RoundConstraintLayout moneyContainer;

  @NonNull
  public final RoundConstraintLayout nameContainer;

  @NonNull
  public final RoundConstraintLayout relationContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTip;

  /**
   * tvDelete and tvSave are both typed as RoundTextView, so a layout change to another class for
   * either id breaks the assignment in bind.
   */
  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvRelationTip;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The constructor only stores the references and does no lookups.
   */
  private ToolActivityBooksMoneyAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout dateContainer,
      @NonNull EditText edMoney, @NonNull EditText edName, @NonNull EditText edRelation,
      @NonNull RoundEditText edRemark, @NonNull ImageView ivDate, @NonNull ImageView ivMoney,
      @NonNull ImageView ivName, @NonNull ImageView ivRelation, @NonNull ImageView ivRemark,
      @NonNull RoundConstraintLayout moneyContainer, @NonNull RoundConstraintLayout nameContainer,
      @NonNull RoundConstraintLayout relationContainer, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvDate, @NonNull TextView tvDateTip,
      @NonNull RoundTextView tvDelete, @NonNull TextView tvMoneyTip, @NonNull TextView tvNameTip,
      @NonNull TextView tvRelationTip, @NonNull TextView tvRemarkTip,
      @NonNull RoundTextView tvSave) {
    this.root = rootView;
    this.back = back;
    this.dateContainer = dateContainer;
    this.edMoney = edMoney;
    this.edName = edName;
    this.edRelation = edRelation;
    this.edRemark = edRemark;
    this.ivDate = ivDate;
    this.ivMoney = ivMoney;
    this.ivName = ivName;
    this.ivRelation = ivRelation;
    this.ivRemark = ivRemark;
    this.moneyContainer = moneyContainer;
    this.nameContainer = nameContainer;
    this.relationContainer = relationContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.tvDelete = tvDelete;
    this.tvMoneyTip = tvMoneyTip;
    this.tvNameTip = tvNameTip;
    this.tvRelationTip = tvRelationTip;
    this.tvRemarkTip = tvRemarkTip;
    this.tvSave = tvSave;
  }

  /**
   * Returns the same view bind received, narrowed to ConstraintLayout from the View type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityBooksMoneyAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so any layout
    // params the XML gives its root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityBooksMoneyAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A given parent is still used to create matching layout params.
    View root = inflater.inflate(R.layout.tool_activity_books_money_add_edit, parent, false);
    // Attaching needs a non-null parent. A null parent is accepted only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing id throws while the view is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ToolActivityBooksMoneyAddEditBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // returned null, which the error path then reports.
    int id;
    // Each step sets id, looks it up and breaks out of this block on null, so only a complete set
    // of views reaches the constructor. For example, if the layout lacks edName, the lookups stop
    // after edMoney succeeds and id is left at R.id.edName.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants, and the cast to the variable's type
      // happens on assignment. A view with this id but another class therefore raises
      // ClassCastException here, not the missing-id error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      RoundConstraintLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.edMoney;
      EditText edMoney = rootView.findViewById(id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edRelation;
      EditText edRelation = rootView.findViewById(id);
      if (edRelation == null) {
        break missingId;
      }

      id = R.id.edRemark;
      RoundEditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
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

      id = R.id.ivRemark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.moneyContainer;
      RoundConstraintLayout moneyContainer = rootView.findViewById(id);
      if (moneyContainer == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      RoundConstraintLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.relationContainer;
      RoundConstraintLayout relationContainer = rootView.findViewById(id);
      if (relationContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTip;
      TextView tvDateTip = rootView.findViewById(id);
      if (tvDateTip == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      RoundTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMoneyTip;
      TextView tvMoneyTip = rootView.findViewById(id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tvNameTip;
      TextView tvNameTip = rootView.findViewById(id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tvRelationTip;
      TextView tvRelationTip = rootView.findViewById(id);
      if (tvRelationTip == null) {
        break missingId;
      }

      id = R.id.tvRemarkTip;
      TextView tvRemarkTip = rootView.findViewById(id);
      if (tvRemarkTip == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RoundTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The root is cast rather than
      // looked up because rootView itself is the layout's top view.
      return new ToolActivityBooksMoneyAddEditBinding((ConstraintLayout) rootView, back,
          dateContainer, edMoney, edName, edRelation, edRemark, ivDate, ivMoney, ivName, ivRelation,
          ivRemark, moneyContainer, nameContainer, relationContainer, title, toolbar, tvDate,
          tvDateTip, tvDelete, tvMoneyTip, tvNameTip, tvRelationTip, tvRemarkTip, tvSave);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry resource name so the message can identify which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding. The message is the StringCipher text followed
    // by the missing id's name.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
