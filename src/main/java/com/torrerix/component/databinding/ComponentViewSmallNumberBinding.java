/*
 * Binds component_view_small_number. inflate builds the layout, and bind finds its two text views,
 * circle1 and circle2, by id and keeps them with the root. The root is kept as a plain View with
 * no cast; when a child is absent, bind throws a NullPointerException whose text ends in that
 * child's resource name.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

/** One small digit of the floating clock's preview, as the style dialog includes it six times. */
public final class ComponentViewSmallNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView circle1;

  @NonNull
  public final TextView circle2;

  private ComponentViewSmallNumberBinding(@NonNull View rootView, @NonNull TextView circle1, @NonNull TextView circle2) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentViewSmallNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewSmallNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a parent, if given, still sets the root's layout params; passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_view_small_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewSmallNumberBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.circle1;
      TextView circle1 = rootView.findViewById(id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      TextView circle2 = rootView.findViewById(id);
      if (circle2 == null) {
        break missingId;
      }

      return new ComponentViewSmallNumberBinding(rootView, circle1, circle2);
    }
    // Runs only after a break. id then holds the first child not found, for example R.id.circle2
    // when only circle1 exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
