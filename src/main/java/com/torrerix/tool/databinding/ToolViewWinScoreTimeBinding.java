/*
 * Binds a layout whose root is a ConstraintLayout to typed fields for its four RoundTextView and
 * five TextView children, so callers need no lookups of their own. Both inflate overloads end in
 * bind. bind resolves every child by id in a fixed order and either builds the immutable holder or
 * throws on the first view it cannot find.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

public final class ToolViewWinScoreTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView img1;

  @NonNull
  public final RoundTextView img2;

  @NonNull
  public final RoundTextView img3;

  @NonNull
  public final RoundTextView img4;

  @NonNull
  public final TextView colonView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * against the same root.
   */
  private ToolViewWinScoreTimeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundTextView img1, @NonNull RoundTextView img2, @NonNull RoundTextView img3,
      @NonNull RoundTextView img4, @NonNull TextView colonView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
    this.rootLayout = rootLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.colonView = colonView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolViewWinScoreTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewWinScoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching. Attaching separately below means bind always receives the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.tool_view_win_score_time, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent the addView call
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewWinScoreTimeBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after any break it still holds the view that was not
      // found. If img1 and text3 are both absent, img1 is reported.
      id = R.id.img1;
      RoundTextView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundTextView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundTextView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      RoundTextView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.maohao;
      TextView colonView = rootView.findViewById(id);
      if (colonView == null) {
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

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException rather than the missing-view error.
      return new ToolViewWinScoreTimeBinding((ConstraintLayout) rootView, img1, img2, img3, img4,
          colonView, text1, text2, text3, text4);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(unnamed.StringCipher.decryptString("").concat(missingId));
  }
}
