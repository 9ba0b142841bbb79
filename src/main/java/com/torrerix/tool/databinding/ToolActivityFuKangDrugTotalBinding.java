/*
 * Binds the tool_activity_fu_kang_drug_total layout, whose five children are a back image, a
 * button under R.id.btn, an empty image, a list and a tips text. inflate builds the tree and hands
 * it to bind, which finds the children in that order. bind returns a binding only if none is
 * missing; otherwise it throws with the name of the first missing one.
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

public final class ToolActivityFuKangDrugTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * Declared as RoundTextView, so the view under R.id.btn must be of that class or the assignment
   * in bind throws.
   */
  @NonNull
  public final RoundTextView button;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipsText;

  private ToolActivityFuKangDrugTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RoundTextView button,
      @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView tipsText) {
    this.rootLayout = rootView;
    this.backImage = backImage;
    this.button = button;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolActivityFuKangDrugTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityFuKangDrugTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the attachToParent check below
    // decides whether the root is added to it.
    View root = inflater.inflate(R.layout.tool_activity_fu_kang_drug_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityFuKangDrugTotalBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      // The second check. If back was missing, this line is never reached and back's name is the
      // one reported.
      id = R.id.btn;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // Constructor arguments follow the field order: back, button, emp, recycler, tips.
      return new ToolActivityFuKangDrugTotalBinding((ConstraintLayout) rootView, backImage, button,
          emptyImage, recyclerView, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringCipher.decrypt's result joined directly to the resource name by concat,
    // with no separator added here.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
