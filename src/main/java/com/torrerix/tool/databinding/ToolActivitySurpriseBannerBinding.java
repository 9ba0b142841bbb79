/*
 * Connects the surprise banner layout to five typed views: back, iv1, iv2, tips and title. The
 * inflate overloads build the view tree, optionally attach it to a parent, and then pass it to
 * bind. bind resolves the five views in that fixed order and builds the binding only if none is
 * null. Otherwise it throws, naming the first id it could not find.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolActivitySurpriseBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, so all five view arguments have already passed their null
   * checks.
   */
  private ToolActivitySurpriseBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundImageView iv1, @NonNull RoundImageView iv2,
      @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivitySurpriseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivitySurpriseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach. A non-null parent only supplies layout params, and
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.tool_activity_surprise_banner, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added before bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivitySurpriseBannerBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id names it in the exception.
    int id;
    // If iv2 and tips are both missing, back and iv1 resolve, the block exits at iv2, and only iv2
    // appears in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv1;
      // iv1 and iv2 are both typed as RoundImageView. A view of another type under either id would
      // fail with ClassCastException at this assignment.
      RoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. It also requires the layout root
      // to be a ConstraintLayout.
      return new ToolActivitySurpriseBannerBinding((ConstraintLayout) rootView, back, iv1, iv2,
          tips, title);
    }
    // Reached only through a break, so id is the missing view's id. getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The decrypted prefix is joined to that name and thrown as a NullPointerException, matching
    // the null lookup that caused it.
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
