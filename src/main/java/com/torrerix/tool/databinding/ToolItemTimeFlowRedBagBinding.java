/*
 * Connects the tool_item_time_flow_red_bag layout to typed fields: two ImageViews (img, line) and
 * two TextViews (text1, text2). inflate creates the tree and always passes it to bind. bind looks
 * up the four ids in order and either constructs the binding or throws naming the first id that is
 * missing. The fields are final, so a binding is tied to one inflated tree.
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

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolItemTimeFlowRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ToolItemTimeFlowRedBagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView line, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.img = img;
    this.line = line;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemTimeFlowRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root element's layout params are
    // therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTimeFlowRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attaching is done separately. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tool_item_time_flow_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTimeFlowRedBagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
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

      // The root must be a ConstraintLayout, or the cast throws.
      return new ToolItemTimeFlowRedBagBinding((ConstraintLayout) rootView, img, line, text1,
          text2);
    }
    // If only text2 is absent, the first three lookups succeed, id ends as R.id.text2, and its
    // resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
