/*
 * Binds the tool_item_gift_money_total_form layout, a LinearLayout root with four RoundTextView
 * children. inflate creates the tree and passes it to bind. bind resolves month, receive, send and
 * total by id in that order. It fails with a NullPointerException naming the first one missing,
 * and a complete lookup yields a binding whose fields are all final.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemGiftMoneyTotalFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundTextView month;

  @NonNull
  public final RoundTextView receive;

  @NonNull
  public final RoundTextView send;

  @NonNull
  public final RoundTextView total;

  private ToolItemGiftMoneyTotalFormBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView month, @NonNull RoundTextView receive, @NonNull RoundTextView send,
      @NonNull RoundTextView total) {
    this.root = rootView;
    this.month = month;
    this.receive = receive;
    this.send = send;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolItemGiftMoneyTotalFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemGiftMoneyTotalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attachToRoot is false; the root is then added to parent
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_item_gift_money_total_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemGiftMoneyTotalFormBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and jumps to the error path, with id
    // left at the missing view.
    missingId: {
      id = R.id.month;
      RoundTextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.receive;
      RoundTextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.send;
      RoundTextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.total;
      RoundTextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so changing the layout's root type makes binding fail
      // with ClassCastException.
      return new ToolItemGiftMoneyTotalFormBinding((LinearLayout) rootView, month, receive, send,
          total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
