/*
 * Binds the account-book summary card layout, whose root is a RoundConstraintLayout, to thirteen
 * public fields. Several fields hold views whose ids differ from the field names: edit holds
 * booksEdit, type holds booksType, groupCount holds tvGroupCount, divider holds the view with id
 * view, and contentRoot is the root itself. bind looks up twelve children by id in order and
 * throws on the first one absent, so a returned instance has every field set.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemAccountBooksBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView name;

  /**
   * The same object as rootView, so getRoot() and contentRoot are interchangeable.
   */
  @NonNull
  public final RoundConstraintLayout contentRoot;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView moneyCountIcon;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView groupCount;

  @NonNull
  public final TextView moneyCount;

  @NonNull
  public final View divider;

  /**
   * The parameter names do not match the fields they fill; the assignments below decide the
   * mapping, so any change to the argument order in bind must be mirrored here.
   */
  private ToolItemAccountBooksBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView date, @NonNull RoundTextView type, @NonNull ImageView dateIcon,
      @NonNull TextView name, @NonNull RoundConstraintLayout contentRoot, @NonNull TextView groupCount,
      @NonNull ImageView moneyCountIcon, @NonNull ImageView nameIcon, @NonNull ImageView typeIcon,
      @NonNull TextView allText, @NonNull TextView groupCount2, @NonNull TextView moneyCount,
      @NonNull View type2) {
    this.rootView = rootView;
    this.date = date;
    // The RoundTextView found under booksEdit goes into edit.
    this.edit = type;
    this.dateIcon = dateIcon;
    this.name = name;
    this.contentRoot = contentRoot;
    // The booksType TextView goes into type; the tvGroupCount view goes into groupCount a few
    // lines down.
    this.type = groupCount;
    this.moneyCountIcon = moneyCountIcon;
    this.nameIcon = nameIcon;
    this.typeIcon = typeIcon;
    this.allText = allText;
    this.groupCount = groupCount2;
    this.moneyCount = moneyCount;
    this.divider = type2;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemAccountBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemAccountBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_account_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemAccountBooksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.booksDate;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.booksEdit;
      RoundTextView type = (RoundTextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.booksIvDate;
      ImageView dateIcon = (ImageView) rootView.findViewById(id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.booksName;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is recorded for it. A root of another
      // type fails here with ClassCastException, before booksType is checked, and not with the
      // missing-view exception.
      RoundConstraintLayout contentRoot = (RoundConstraintLayout) rootView;

      id = R.id.booksType;
      TextView groupCount = (TextView) rootView.findViewById(id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.ivMoneyCount;
      ImageView moneyCountIcon = (ImageView) rootView.findViewById(id);
      if (moneyCountIcon == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView nameIcon = (ImageView) rootView.findViewById(id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView typeIcon = (ImageView) rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView allText = (TextView) rootView.findViewById(id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tvGroupCount;
      TextView groupCount2 = (TextView) rootView.findViewById(id);
      if (groupCount2 == null) {
        break missingId;
      }

      id = R.id.tvMoneyCount;
      TextView moneyCount = (TextView) rootView.findViewById(id);
      if (moneyCount == null) {
        break missingId;
      }

      // The view with id view is kept untyped and ends up in divider.
      id = R.id.view;
      View type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      // contentRoot is passed twice, once as the root and once for the contentRoot field.
      return new ToolItemAccountBooksBinding(contentRoot, date, type, dateIcon,
          name, contentRoot, groupCount, moneyCountIcon, nameIcon, typeIcon, allText, groupCount2,
          moneyCount, type2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
