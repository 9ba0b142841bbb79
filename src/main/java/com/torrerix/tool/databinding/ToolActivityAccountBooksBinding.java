/*
 * Gives typed, ready-resolved references to the views of the tool_activity_account_books layout.
 * Both inflate overloads build the view tree detached, optionally add it to a parent, and pass the
 * root to bind. bind looks up fourteen child views by id and hands them, with the root, to the
 * private constructor. It throws rather than return a partial object, so every public field of an
 * instance it returns refers to a view found under the bound root, which must be a
 * ConstraintLayout because bind casts it to that type.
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

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from.
 */
public final class ToolActivityAccountBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddButtonView addBt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bookCount;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RoundTextView type;

  @NonNull
  public final ImageView typeIv;

  /**
   * Private, so bind is the only way to obtain an instance; it assigns its arguments without
   * checks, relying on bind having already rejected any null lookup.
   */
  private ToolActivityAccountBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddButtonView addBt, @NonNull ImageView back, @NonNull TextView bookCount,
      @NonNull TextView count, @NonNull TextView countTv, @NonNull RoundConstraintLayout layout,
      @NonNull ImageView nullIv, @NonNull TextView number, @NonNull TextView numberTv,
      @NonNull RecyclerView recycler, @NonNull TextView title, @NonNull TextView titleTv,
      @NonNull RoundTextView type, @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.addBt = addBt;
    this.back = back;
    this.bookCount = bookCount;
    this.count = count;
    this.countTv = countTv;
    this.layout = layout;
    this.nullIv = nullIv;
    this.number = number;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.title = title;
    this.titleTv = titleTv;
    this.type = type;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityAccountBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityAccountBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build fitting layout params; attachment is done by addView
    // below, so the view returned here is the layout's own root and not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.tool_activity_account_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityAccountBooksBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failed view's
    // id; only the path where every lookup succeeds reaches the return inside it.
    missingId: {
      // Example: if book_count is absent, add_bt and back are found, id holds R.id.book_count when
      // the block is left, and the exception names that resource.
      id = R.id.add_bt;
      AddButtonView addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book_count;
      TextView bookCount = rootView.findViewById(id);
      if (bookCount == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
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

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type;
      RoundTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      // A root view of any type other than ConstraintLayout makes this cast throw
      // ClassCastException.
      return new ToolActivityAccountBooksBinding((ConstraintLayout) rootView, addBt, back,
          bookCount, count, countTv, layout, nullIv, number, numberTv, recycler, title, titleTv,
          type, typeIv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
