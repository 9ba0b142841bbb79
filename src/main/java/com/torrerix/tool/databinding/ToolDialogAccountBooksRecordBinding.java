/*
 * Binds the tool_dialog_account_books_record layout, holding ten child views as final fields.
 * These are three ImageViews, four TextViews, an EditText, a RecyclerView and a RoundTextView, all
 * under a ConstraintLayout root. Both inflate overloads delegate to bind, which resolves the ids
 * one by one and throws at the first one missing. An instance therefore exists only when all ten
 * views were found.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogAccountBooksRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addRecord;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final TextView dateSelect;

  @NonNull
  public final TextView inputMoney;

  @NonNull
  public final TextView limitName;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all ten arguments already checked for null.
   */
  private ToolDialogAccountBooksRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addRecord, @NonNull ImageView arrow, @NonNull ImageView close,
      @NonNull ImageView dateIv, @NonNull TextView dateSelect, @NonNull TextView inputMoney,
      @NonNull TextView limitName, @NonNull EditText nameEt, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addRecord = addRecord;
    this.arrow = arrow;
    this.close = close;
    this.dateIv = dateIv;
    this.dateSelect = dateSelect;
    this.inputMoney = inputMoney;
    this.limitName = limitName;
    this.nameEt = nameEt;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogAccountBooksRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogAccountBooksRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params
    // and the addView below is the sole attachment step.
    View root = inflater.inflate(R.layout.tool_dialog_account_books_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogAccountBooksRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks follow field order from add_record to title. Each findViewById searches rootView
      // and its descendants, and the declared type of each local casts whatever view it finds.
      id = R.id.add_record;
      RoundTextView addRecord = rootView.findViewById(id);
      if (addRecord == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date_iv;
      ImageView dateIv = rootView.findViewById(id);
      if (dateIv == null) {
        break missingId;
      }

      id = R.id.date_select;
      TextView dateSelect = rootView.findViewById(id);
      if (dateSelect == null) {
        break missingId;
      }

      id = R.id.input_money;
      TextView inputMoney = rootView.findViewById(id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.limit_name;
      TextView limitName = rootView.findViewById(id);
      if (limitName == null) {
        break missingId;
      }

      // If the view under name_et is not an EditText, the implicit cast from findViewById throws
      // ClassCastException rather than breaking out.
      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ToolDialogAccountBooksRecordBinding((ConstraintLayout) rootView, addRecord, arrow,
          close, dateIv, dateSelect, inputMoney, limitName, nameEt, recycler, title);
    }
    // If add_record and arrow resolve but close does not, id is R.id.close, and getResourceName
    // turns it into the text appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
