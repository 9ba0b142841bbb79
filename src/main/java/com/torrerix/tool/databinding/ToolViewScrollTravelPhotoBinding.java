/*
 * Binds a ScrollView layout whose only named child is the LinearLayout exposed as layout; inflate
 * defers to bind, which throws unless that child exists.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.tool.R;

import unnamed.StringCipher;

public final class ToolViewScrollTravelPhotoBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final LinearLayout layout;

  private ToolViewScrollTravelPhotoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layout) {
    this.root = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ToolViewScrollTravelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewScrollTravelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the root's layout params
    // while leaving attachment to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_view_scroll_travel_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolViewScrollTravelPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // With a single lookup, the error path below can only ever report R.id.layout. The cast
      // requires the layout's root element to be a ScrollView.
      return new ToolViewScrollTravelPhotoBinding((ScrollView) rootView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("")
        .concat(missingId));
  }
}
