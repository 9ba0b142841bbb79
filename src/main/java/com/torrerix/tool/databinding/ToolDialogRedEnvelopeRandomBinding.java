/*
 * Inflates or binds the tool_dialog_red_envelope_random layout and keeps typed references to its
 * root ConstraintLayout and four child views. Both inflate overloads finish in bind, which looks
 * each child up by id in a fixed order. It either passes them all to the private constructor or
 * throws naming the first id it could not find. The fields are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolDialogRedEnvelopeRandomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ConstraintLayout layout;

  private ToolDialogRedEnvelopeRandomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.close = close;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogRedEnvelopeRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogRedEnvelopeRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view as the layout's own root; attaching then happens by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tool_dialog_red_envelope_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogRedEnvelopeRandomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        // Breaking out leaves id at the view that was missing; if close and iv1 are found but iv2
        // is not, the exception names iv2.
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      return new ToolDialogRedEnvelopeRandomBinding((ConstraintLayout) rootView, close, iv1, iv2,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
