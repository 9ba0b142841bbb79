/*
 * Binds the include layout component_include_idiom. inflate builds it, and bind finds the
 * background image and the character text by id and keeps both with the root. The root stays a
 * plain View with no cast, so bind accepts whatever view the layout starts with; a missing child
 * ends bind with a NullPointerException carrying that child's resource name.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

/** One character of an idiom on its picture, as the idiom screens include it four times. */
public final class ComponentIncludeIdiomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivWordBg;

  @NonNull
  public final TextView tvWord;

  private ComponentIncludeIdiomBinding(@NonNull View rootView, @NonNull ImageView ivWordBg,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivWordBg = ivWordBg;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent still sets the root's layout params; passing
    // attachToParent as true needs that parent.
    View root = inflater.inflate(R.layout.component_include_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentIncludeIdiomBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivWordBg;
      ImageView ivWordBg = rootView.findViewById(id);
      if (ivWordBg == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only when both lookups found their views, so every field the constructor sets is
      // non-null.
      return new ComponentIncludeIdiomBinding(rootView, ivWordBg, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decryptString("").concat(missingId));
  }
}
