/*
 * Binds the twelve children of the tool_view_fule_manager layout to typed final fields. The
 * inflate overloads inflate the layout detached, optionally append it to the parent, and then call
 * bind. bind finds each id under the root and builds the binding, or throws naming the first
 * missing id. The fields are fixed after construction.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewFuleManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView check;

  /**
   * emp is an ImageView in this layout, unlike the TextView of the same name in the work-shop
   * binding; each binding checks ids only against its own layout's R.id values.
   */
  @NonNull
  public final ImageView emp;

  @NonNull
  public final RoundEditText height;

  @NonNull
  public final TextView history;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final RoundEditText low;

  /**
   * Only the reference is captured. No adapter or layout manager is set here, so the list shows
   * nothing until a caller provides them.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundEditText sugar;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind once all twelve lookups have succeeded.
   */
  private ToolViewFuleManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView check, @NonNull ImageView emp, @NonNull RoundEditText height,
      @NonNull TextView history, @NonNull ImageView ic, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull RoundEditText low,
      @NonNull RecyclerView recycler, @NonNull RoundEditText sugar, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.emp = emp;
    this.height = height;
    this.history = history;
    this.ic = ic;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.low = low;
    this.recycler = recycler;
    this.sugar = sugar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFuleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewFuleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps its layout params while still returning the
    // layout root; attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.tool_view_fule_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewFuleManagerBinding bind(@NonNull View rootView) {
    // Looks up each view in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id holding the failing id, so the code after this block
    // runs only when a view was not found.
    missingId: {
      id = R.id.check;
      RoundTextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.height;
      RoundEditText height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = rootView.findViewById(id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.low;
      RoundEditText low = rootView.findViewById(id);
      if (low == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sugar;
      RoundEditText sugar = rootView.findViewById(id);
      if (sugar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ToolViewFuleManagerBinding((ConstraintLayout) rootView, check, emp, height,
          history, ic, icon1, icon2, icon3, low, recycler, sugar, title);
    }
    // Converts the numeric id to its package:type/name form, so the exception names the first
    // missing view, e.g. sugar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
