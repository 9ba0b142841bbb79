/*
 * Wraps the tool_view_family_safe_list layout in a binding object. The layout is a
 * RoundConstraintLayout root holding three RoundImageViews and three TextViews, and the binding's
 * fields match the layout ids one to one. Both inflate overloads produce the view and pass it to
 * bind. bind resolves each id in order and either returns the filled binding or throws a
 * NullPointerException naming the absent view.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewFamilySafeListBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final RoundImageView img2;

  @NonNull
  public final RoundImageView img3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private ToolViewFamilySafeListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView img1, @NonNull RoundImageView img2, @NonNull RoundImageView img3,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewFamilySafeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewFamilySafeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_view_family_safe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewFamilySafeListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw, giving one
    // shared failure path instead of a throw after each lookup.
    missingId: {
      id = R.id.img1;
      RoundImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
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

      return new ToolViewFamilySafeListBinding((RoundConstraintLayout) rootView, img1, img2, img3,
          text1, text2, text3);
    }
    // For example, if only img3 is absent, img1 and img2 are found, the img3 lookup breaks out,
    // and the message is built from the resource name of R.id.img3. The three text views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
