/*
 * Gives typed access to the three image views of the tool_activity_cover_mall2 layout. inflate
 * builds the layout and passes it to bind, and bind can also be called on an existing view tree.
 * An instance exists only after all three lookups succeed.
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

public final class ToolActivityCoverMall2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView doc;

  @NonNull
  public final ImageView img;

  /**
   * Only bind calls this, after checking that back, doc and img are non-null.
   */
  private ToolActivityCoverMall2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView doc, @NonNull ImageView img) {
    this.root = rootView;
    this.back = back;
    this.doc = doc;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolActivityCoverMall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityCoverMall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached. The following addView attaches
    // only when requested, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.tool_activity_cover_mall2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityCoverMall2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block past the return. For example, if doc is missing, id
    // is left at R.id.doc for the message below.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.doc;
      ImageView doc = rootView.findViewById(id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ToolActivityCoverMall2Binding((ConstraintLayout) rootView, back, doc, img);
    }
    // Resolves the id that failed into its resource name and appends it to the decrypted prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
            .concat(missingId));
  }
}
