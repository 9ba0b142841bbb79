/*
 * Holds typed references to the views of the tool_view_account_book layout, so callers need no
 * lookups of their own. A caller gets an instance from either inflate method, which inflates the
 * layout and then calls bind, or calls bind directly on a view already inflated from that layout.
 * bind looks up all twenty-six child views by id in a fixed order. It builds the binding only when
 * every lookup succeeds, and otherwise throws with the resource name of the first id that was not
 * found. Every field is final, so an instance never changes after bind returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so the static inflate and bind methods are the only ways to get an instance.
 */
public final class ToolViewAccountBookBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null by construction, because bind creates a binding only after
   * every one of these views has been found.
   */
  @NonNull
  public final RoundConstraintLayout addBookContainer;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final RoundConstraintLayout dateContainer;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RoundConstraintLayout nameContainer;

  @NonNull
  public final RoundConstraintLayout remarkContainer;

  /**
   * bind sets no adapter or layout manager on this RecyclerView, so the caller must attach those
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final TextView tvBookTip;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final RoundTextView tvReceiver;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final RoundTextView tvSend;

  @NonNull
  public final RoundTextView tvStatistics;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTip;

  @NonNull
  public final RoundConstraintLayout typeContainer;

  /**
   * Looked up by R.id.typellContainer, the last id bind checks, so it is reported as missing only
   * when every earlier view was found.
   */
  @NonNull
  public final RoundLinearLayout typellContainer;

  /**
   * Private so that an instance exists only after bind has checked every view. The arguments
   * follow the same order as the fields and as the lookups in bind.
   */
  private ToolViewAccountBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout addBookContainer, @NonNull TextView addTitle,
      @NonNull RoundConstraintLayout dateContainer, @NonNull EditText edName,
      @NonNull EditText edRemark, @NonNull ImageView ivDate, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivName, @NonNull ImageView ivRemark, @NonNull ImageView ivType,
      @NonNull RoundConstraintLayout nameContainer,
      @NonNull RoundConstraintLayout remarkContainer, @NonNull RecyclerView rvBooks,
      @NonNull TextView tvBookTip, @NonNull TextView tvDate, @NonNull TextView tvDateTip,
      @NonNull TextView tvNameTip, @NonNull RoundTextView tvReceiver, @NonNull TextView tvRemarkTip,
      @NonNull RoundTextView tvSave, @NonNull RoundTextView tvSend,
      @NonNull RoundTextView tvStatistics, @NonNull TextView tvType, @NonNull TextView tvTypeTip,
      @NonNull RoundConstraintLayout typeContainer, @NonNull RoundLinearLayout typellContainer) {
    this.rootView = rootView;
    this.addBookContainer = addBookContainer;
    this.addTitle = addTitle;
    this.dateContainer = dateContainer;
    this.edName = edName;
    this.edRemark = edRemark;
    this.ivDate = ivDate;
    this.ivEmpty = ivEmpty;
    this.ivName = ivName;
    this.ivRemark = ivRemark;
    this.ivType = ivType;
    this.nameContainer = nameContainer;
    this.remarkContainer = remarkContainer;
    this.rvBooks = rvBooks;
    this.tvBookTip = tvBookTip;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.tvNameTip = tvNameTip;
    this.tvReceiver = tvReceiver;
    this.tvRemarkTip = tvRemarkTip;
    this.tvSave = tvSave;
    this.tvSend = tvSend;
    this.tvStatistics = tvStatistics;
    this.tvType = tvType;
    this.tvTypeTip = tvTypeTip;
    this.typeContainer = typeContainer;
    this.typellContainer = typellContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was called with. When inflate attached it, this is the child now
    // inside the parent, not the parent.
    return rootView;
  }

  @NonNull
  public static ToolViewAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and is left detached until
    // the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies LayoutParams for that root, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.tool_view_account_book, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so its lookups search only that subtree
    // whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ToolViewAccountBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. Reaching the code
    // after the block therefore always means id names a view that was not found.
    missingId: {
      id = R.id.addBookContainer;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth in the layout, not only as direct children.
      RoundConstraintLayout addBookContainer = rootView.findViewById(id);
      if (addBookContainer == null) {
        break missingId;
      }

      id = R.id.addTitle;
      TextView addTitle = rootView.findViewById(id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      RoundConstraintLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edRemark;
      EditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivRemark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      RoundConstraintLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.remarkContainer;
      RoundConstraintLayout remarkContainer = rootView.findViewById(id);
      if (remarkContainer == null) {
        break missingId;
      }

      id = R.id.rvBooks;
      RecyclerView rvBooks = rootView.findViewById(id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.tvBookTip;
      TextView tvBookTip = rootView.findViewById(id);
      if (tvBookTip == null) {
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

      id = R.id.tvNameTip;
      TextView tvNameTip = rootView.findViewById(id);
      if (tvNameTip == null) {
        break missingId;
      }

      // findViewById is generic, so this assignment casts the result. A view with this id but an
      // incompatible class fails with ClassCastException rather than the missing-view error.
      id = R.id.tvReceiver;
      RoundTextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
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

      id = R.id.tvSend;
      RoundTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvStatistics;
      RoundTextView tvStatistics = rootView.findViewById(id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeTip;
      TextView tvTypeTip = rootView.findViewById(id);
      if (tvTypeTip == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      RoundConstraintLayout typeContainer = rootView.findViewById(id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.typellContainer;
      RoundLinearLayout typellContainer = rootView.findViewById(id);
      if (typellContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. If rootView is not a
      // ConstraintLayout, the cast throws ClassCastException, and that case does not take the
      // missing-id path below.
      return new ToolViewAccountBookBinding((ConstraintLayout) rootView, addBookContainer, addTitle,
          dateContainer, edName, edRemark, ivDate, ivEmpty, ivName, ivRemark, ivType,
          nameContainer, remarkContainer, rvBooks, tvBookTip, tvDate, tvDateTip, tvNameTip,
          tvReceiver, tvRemarkTip, tvSave, tvSend, tvStatistics, tvType, tvTypeTip, typeContainer,
          typellContainer);
    }
    // id still holds the last id tried, which is the one whose lookup failed. getResourceName
    // gives its package:type/entry form, so a missing tvSave yields a name ending in id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the exception names the exact view missing
    // from the tree.
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
