/*
 * Binds the tool_view_win_score_coin layout by resolving its root and twelve child views once and
 * keeping them in final public fields. The child views include a DoubleSidedCard and five
 * RoundTextViews. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, then delegates to bind, which does the id lookups and constructs the instance. Callers
 * read the fields to set text, images or listeners, and use getRoot to place the whole view.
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

import com.torrerix.component.view.DoubleSidedCard;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewWinScoreCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aaa;

  @NonNull
  public final RoundTextView asd1;

  @NonNull
  public final RoundTextView asd2;

  @NonNull
  public final RoundTextView asd3;

  @NonNull
  public final RoundTextView asd4;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final DoubleSidedCard card;

  @NonNull
  public final TextView ccc;

  @NonNull
  public final TextView fuck;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null; the
   * arguments map one to one onto the fields, in the same order.
   */
  private ToolViewWinScoreCoinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aaa,
      @NonNull RoundTextView asd1, @NonNull RoundTextView asd2, @NonNull RoundTextView asd3,
      @NonNull RoundTextView asd4, @NonNull RoundTextView btn, @NonNull DoubleSidedCard card,
      @NonNull TextView ccc, @NonNull TextView fuck, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView title) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.asd1 = asd1;
    this.asd2 = asd2;
    this.asd3 = asd3;
    this.asd4 = asd4;
    this.btn = btn;
    this.card = card;
    this.ccc = ccc;
    this.fuck = fuck;
    this.img1 = img1;
    this.img2 = img2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewWinScoreCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must add getRoot() to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWinScoreCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_win_score_coin, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated layout so that bind
    // receives it. addView on a null parent would throw, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWinScoreCoinBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // left at the failing lookup. For example, if the layout lacked R.id.card, the first six
    // lookups succeed, id is R.id.card at the break, and the exception message ends with that id's
    // resource name.
    missingId: {
      id = R.id.aaa;
      TextView aaa = rootView.findViewById(id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.asd1;
      RoundTextView asd1 = rootView.findViewById(id);
      if (asd1 == null) {
        break missingId;
      }

      id = R.id.asd2;
      RoundTextView asd2 = rootView.findViewById(id);
      if (asd2 == null) {
        break missingId;
      }

      id = R.id.asd3;
      RoundTextView asd3 = rootView.findViewById(id);
      if (asd3 == null) {
        break missingId;
      }

      id = R.id.asd4;
      RoundTextView asd4 = rootView.findViewById(id);
      if (asd4 == null) {
        break missingId;
      }

      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.card;
      // findViewById infers its type from the variable, so a view with this id that is not a
      // DoubleSidedCard fails with ClassCastException rather than returning null.
      DoubleSidedCard card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ccc;
      TextView ccc = rootView.findViewById(id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.fuck;
      TextView fuck = rootView.findViewById(id);
      if (fuck == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all twelve views non-null, which is what lets every field be marked
      // NonNull.
      return new ToolViewWinScoreCoinBinding((ConstraintLayout) rootView, aaa, asd1, asd2, asd3,
          asd4, btn, card, ccc, fuck, img1, img2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resource name
    // found on the line above.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
