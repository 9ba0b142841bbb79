/*
 * Binds the views of layout tool_activity_account_books_statistices to typed, final fields so
 * callers can reach them without their own lookups. Both inflate overloads lead into bind: the
 * short one passes no parent and no attachment, and the long one inflates the layout, optionally
 * adds it to the parent, then hands the new root to bind. bind looks up every required view under
 * that root in a fixed order and builds an instance only when all lookups succeed; otherwise it
 * throws before any object exists. Because the fields are final, an instance keeps the views that
 * were present when bind ran.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.tool.R;
import com.torrerix.tool.view.GiftRatioView;

import unnamed.StringCipher;

public final class ToolActivityAccountBooksStatisticesBinding implements ViewBinding {
  /**
   * Holds the inflated layout root; it stays private and is exposed through getRoot, which narrows
   * the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field holds a view that bind found under the root, so none is null: bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final GiftRatioView grvPercent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverMoney;

  @NonNull
  public final TextView tvReceiverTip;

  @NonNull
  public final TextView tvSelectYear;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendMoney;

  @NonNull
  public final TextView tvSendTip;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RoundConstraintLayout yearContainer;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument; here the references are stored with no further checks.
   */
  private ToolActivityAccountBooksStatisticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull GiftRatioView grvPercent, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivReceive, @NonNull ImageView ivSend, @NonNull Spinner spYear,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull TextView tvReceiver,
      @NonNull TextView tvReceiverMoney, @NonNull TextView tvReceiverTip,
      @NonNull TextView tvSelectYear, @NonNull TextView tvSend, @NonNull TextView tvSendMoney,
      @NonNull TextView tvSendTip, @NonNull View view1, @NonNull View view2,
      @NonNull RoundConstraintLayout yearContainer) {
    this.rootView = rootView;
    this.back = back;
    this.grvPercent = grvPercent;
    this.ivEmpty = ivEmpty;
    this.ivReceive = ivReceive;
    this.ivSend = ivSend;
    this.spYear = spYear;
    this.title = title;
    this.toolbar = toolbar;
    this.tvReceiver = tvReceiver;
    this.tvReceiverMoney = tvReceiverMoney;
    this.tvReceiverTip = tvReceiverTip;
    this.tvSelectYear = tvSelectYear;
    this.tvSend = tvSend;
    this.tvSendMoney = tvSendMoney;
    this.tvSendTip = tvSendTip;
    this.view1 = view1;
    this.view2 = view2;
    this.yearContainer = yearContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityAccountBooksStatisticesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot generate layout params for the root from a parent, so
    // layout attributes on the layout's root element have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityAccountBooksStatisticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it, while attachToRoot
    // false makes inflate return the layout's own root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.tool_activity_account_books_statistices, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view. For example, if back is found but
   * grvPercent is not, the block is left there and the message ends with the name getResourceName
   * gives for R.id.grvPercent, of the form package:id/grvPercent.
   */
  @NonNull
  public static ToolActivityAccountBooksStatisticesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches the root and all its descendants; its result is cast to the declared
      // type, so a view with this id but another class raises ClassCastException rather than the
      // missing-view error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.grvPercent;
      GiftRatioView grvPercent = rootView.findViewById(id);
      if (grvPercent == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.spYear;
      Spinner spYear = rootView.findViewById(id);
      if (spYear == null) {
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

      id = R.id.tvReceiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvReceiverMoney;
      TextView tvReceiverMoney = rootView.findViewById(id);
      if (tvReceiverMoney == null) {
        break missingId;
      }

      id = R.id.tvReceiverTip;
      TextView tvReceiverTip = rootView.findViewById(id);
      if (tvReceiverTip == null) {
        break missingId;
      }

      id = R.id.tvSelectYear;
      TextView tvSelectYear = rootView.findViewById(id);
      if (tvSelectYear == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendMoney;
      TextView tvSendMoney = rootView.findViewById(id);
      if (tvSendMoney == null) {
        break missingId;
      }

      id = R.id.tvSendTip;
      TextView tvSendTip = rootView.findViewById(id);
      if (tvSendTip == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.yearContainer;
      RoundConstraintLayout yearContainer = rootView.findViewById(id);
      if (yearContainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the root itself to be
      // a ConstraintLayout.
      return new ToolActivityAccountBooksStatisticesBinding((ConstraintLayout) rootView, back,
          grvPercent, ivEmpty, ivReceive, ivSend, spYear, title, toolbar, tvReceiver,
          tvReceiverMoney, tvReceiverTip, tvSelectYear, tvSend, tvSendMoney, tvSendTip, view1,
          view2, yearContainer);
    }
    // Only reached through a break, so id holds the missing view's id; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the text from StringCipher.decryptString with the resource name, so the
    // crash identifies which view the layout lacks.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
