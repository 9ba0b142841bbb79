/*
 * Inflates one layout and keeps typed references to its root ConstraintLayout and 16 descendants,
 * including two RecyclerViews, a nested ConstraintLayout, three RoundTextView widgets and several
 * TextViews and ImageViews. Callers use inflate to build and optionally attach the tree, or bind
 * to wrap an existing one. bind resolves ids one by one in declaration order and stops at the
 * first missing view with a NullPointerException carrying that view's resource name. This keeps
 * every public field non-null for the whole life of an instance.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

/**
 * Holds references only; it adds no behaviour to the views and keeps no state beyond the final
 * fields.
 */
public final class ToolActivityGiftMoneyTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name asd equals its id R.id.asd; together with recycler1, the binding exposes two
   * separate RecyclerViews.
   */
  @NonNull
  public final RecyclerView asd;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView fasdText;

  /**
   * A nested ConstraintLayout under the root, bound from R.id.form; its own children, such as
   * those looked up after it, are still found because findViewById searches the whole tree.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView receiveAmount;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final TextView sendAmount;

  @NonNull
  public final TextView text1View;

  @NonNull
  public final TextView text2View;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  /**
   * Private constructor; bind is the only caller and passes views already checked as non-null.
   */
  private ToolActivityGiftMoneyTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView asd, @NonNull ImageView backImage, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull RoundTextView container3,
      @NonNull ImageView emptyImage, @NonNull TextView fasdText,
      @NonNull ConstraintLayout formLayout, @NonNull ImageView iconImage,
      @NonNull TextView receiveAmount, @NonNull RecyclerView recycler1,
      @NonNull TextView sendAmount, @NonNull TextView text1View, @NonNull TextView text2View,
      @NonNull TextView titleText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.asd = asd;
    this.backImage = backImage;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.emptyImage = emptyImage;
    this.fasdText = fasdText;
    this.formLayout = formLayout;
    this.iconImage = iconImage;
    this.receiveAmount = receiveAmount;
    this.recycler1 = recycler1;
    this.sendAmount = sendAmount;
    this.text1View = text1View;
    this.text2View = text2View;
    this.titleText = titleText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityGiftMoneyTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityGiftMoneyTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, not the parent; attaching
    // is done separately below so bind still gets the right view.
    View root = inflater.inflate(R.layout.tool_activity_gift_money_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityGiftMoneyTotalBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error path after the labeled block can name it.
    int id;
    // Each null result breaks out of this block; the only normal exit is the return inside it, so
    // code after the block runs only on failure.
    missingId: {
      id = R.id.asd;
      RecyclerView asd = (RecyclerView) rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = (RoundTextView) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = (RoundTextView) rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = (RoundTextView) rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      // emptyImage is bound from R.id.empty, while the gashapon history binding binds its
      // emptyImage from R.id.emp.
      id = R.id.empty;
      ImageView emptyImage = (ImageView) rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.fasd;
      TextView fasdText = (TextView) rootView.findViewById(id);
      if (fasdText == null) {
        break missingId;
      }

      // The cast needs the view with id form to be a ConstraintLayout; another widget type throws
      // ClassCastException rather than breaking out.
      id = R.id.form;
      ConstraintLayout formLayout = (ConstraintLayout) rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.receive_amount;
      TextView receiveAmount = (TextView) rootView.findViewById(id);
      if (receiveAmount == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = (RecyclerView) rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.send_amount;
      TextView sendAmount = (TextView) rootView.findViewById(id);
      if (sendAmount == null) {
        break missingId;
      }

      // Bound to text1View from R.id.text1; the same id in the add-or-edit layout is a
      // RoundTextView, so each binding casts to its own layout's type.
      id = R.id.text1;
      TextView text1View = (TextView) rootView.findViewById(id);
      if (text1View == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2View = (TextView) rootView.findViewById(id);
      if (text2View == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.year;
      TextView yearText = (TextView) rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      // Every lookup found its view; the root is cast to ConstraintLayout, so a layout with a
      // different root type fails here.
      return new ToolActivityGiftMoneyTotalBinding((ConstraintLayout) rootView, asd, backImage,
          container1, container2, container3, emptyImage, fasdText, formLayout, iconImage,
          receiveAmount, recycler1, sendAmount, text1View, text2View, titleText, yearText);
    }
    // id still holds the failing lookup's id, for example R.id.year if only that view is absent,
    // and getResourceName expands it to its full "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name, so the message ends with the id that
    // was not found.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
