/*
 * Gives typed access to the eight child views of the tool_view_win_score_guess layout and to its
 * ConstraintLayout root. Both inflate overloads build the tree from the layout, add it to a parent
 * when asked, and then end in bind. bind can also wrap a tree that was inflated elsewhere. It
 * checks each id in turn and throws if any is absent, so a returned binding always has every field
 * set.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewWinScoreGuessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blue;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView red;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  private ToolViewWinScoreGuessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blue,
      @NonNull RoundTextView btn, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull TextView red, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.blue = blue;
    this.btn = btn;
    this.img1 = img1;
    this.img2 = img2;
    this.red = red;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was given to bind, so changes made through it show in the
    // live hierarchy.
    return rootView;
  }

  @NonNull
  public static ToolViewWinScoreGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWinScoreGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout params. Attaching is done separately so that the
    // returned root is the inflated view and not parent.
    View root = inflater.inflate(R.layout.tool_view_win_score_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWinScoreGuessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order, and the first one that finds nothing breaks out with id still set
    // to that view's id; later ids are not checked.
    missingId: {
      id = R.id.blue;
      TextView blue = rootView.findViewById(id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.btn;
      // Declared as RoundTextView, so a plain TextView with id btn causes a ClassCastException
      // here instead of the missing-view error.
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.red;
      TextView red = rootView.findViewById(id);
      if (red == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolViewWinScoreGuessBinding((ConstraintLayout) rootView, blue, btn, img1, img2,
          red, text1, text2, title);
    }
    // getResourceName converts the int id into its package:type/entry name for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
