/*
 * Exposes typed references to the seven views of the tool_item_gift_money layout, including a
 * SlideLayout from an outside library and several RoundTextView widgets. inflate builds the tree
 * and defers to bind. bind checks each id in declaration order and builds the binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException that ends with the resource
 * name of the first missing id. Instances hold only final fields, set once in the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemGiftMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView cancel;

  /**
   * Typed as a RoundTextView and found under R.id.container.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView number;

  @NonNull
  public final RoundTextView sendOrReceive;

  @NonNull
  public final SlideLayout slide;

  @NonNull
  public final RoundTextView tag;

  private ToolItemGiftMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull RoundTextView container, @NonNull TextView date, @NonNull TextView number,
      @NonNull RoundTextView sendOrReceive, @NonNull SlideLayout slide,
      @NonNull RoundTextView tag) {
    this.root = rootView;
    this.cancel = cancel;
    this.container = container;
    this.date = date;
    this.number = number;
    this.sendOrReceive = sendOrReceive;
    this.slide = slide;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemGiftMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGiftMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while inflate still returns the root; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.tool_item_gift_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGiftMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so a break leaves id at the failing view; for example, if date
    // is absent, cancel and container resolve, id becomes R.id.date, and the message ends with its
    // name.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.sendOrReceive;
      RoundTextView sendOrReceive = rootView.findViewById(id);
      if (sendOrReceive == null) {
        break missingId;
      }

      id = R.id.slide;
      SlideLayout slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.tag;
      RoundTextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      return new ToolItemGiftMoneyBinding((ConstraintLayout) rootView, cancel, container, date,
          number, sendOrReceive, slide, tag);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
